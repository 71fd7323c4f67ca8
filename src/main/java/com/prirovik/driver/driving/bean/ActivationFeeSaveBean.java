/*
 * Carries one activation-fee number with a getter and setter and no other state or checks.
 */
package com.prirovik.driver.driving.bean;

public class ActivationFeeSaveBean {

    private String activationFeeNo;

    public String getActivationFeeNo() {
        return activationFeeNo;
    }

    public void setActivationFeeNo(String activationFeeNo) {
        this.activationFeeNo = activationFeeNo;
    }
}
