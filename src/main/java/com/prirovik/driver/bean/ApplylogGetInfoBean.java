/*
 * Holds an applicant's name, phone and address together with two int flags, firstApplyFlag and
 * storeInstallFlag, all read-only.
 */
package com.prirovik.driver.bean;

public class ApplylogGetInfoBean {
    private String applyAddress;
    private String applyName;
    private String applyPhone;
    private int firstApplyFlag;
    private int storeInstallFlag;

    public int getFirstApplyFlag() {
        return firstApplyFlag;
    }

    public int getStoreInstallFlag() {
        return storeInstallFlag;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyAddress() {
        return applyAddress;
    }
}
