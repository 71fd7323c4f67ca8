/*
 * Pairs an activation-fee amount held as text with an int payment status.
 */
package com.prirovik.driver.driving.bean;

public class ActivationFeeShowInfoBean {

    private String activationFee;
    /**
     * As a primitive int, the status reads 0 when never set, which cannot be told apart from a
     * real status of 0.
     */
    private int activationFeePayStatus;

    public String getActivationFee() {
        return activationFee;
    }

    public void setActivationFee(String activationFee) {
        this.activationFee = activationFee;
    }

    public int getActivationFeePayStatus() {
        return activationFeePayStatus;
    }

    public void setActivationFeePayStatus(int activationFeePayStatus) {
        this.activationFeePayStatus = activationFeePayStatus;
    }
}
