/*
 * Carries an agreement's type, state and update brief as strings. The brief has a getter but no
 * setter, so code outside the class cannot assign it.
 */
package com.dalriza.common.bean;

public class AgreementBean {
    private String agreementType;
    private String state;
    private String agreementUpdateBrief;    //协议更新说明

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAgreementUpdateBrief() {
        return agreementUpdateBrief;
    }
}
