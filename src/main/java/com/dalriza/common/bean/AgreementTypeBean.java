/*
 * Plain holder for one agreement's title, type, user type, version name and content. All five are
 * strings with matching getters and setters and no checks, so any of them may be null.
 */
package com.dalriza.common.bean;

public class AgreementTypeBean {
    private String agreementTitle;
    private String agreementType;
    private String userType;
    private String versionName;
    /**
     * Holds the whole agreement text as a single string; nothing here limits its length or checks
     * its format.
     */
    private String agreementContent;

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAgreementContent() {
        return agreementContent;
    }

    public void setAgreementContent(String agreementContent) {
        this.agreementContent = agreementContent;
    }
}
