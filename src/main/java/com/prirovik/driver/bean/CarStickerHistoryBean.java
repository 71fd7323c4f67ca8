/*
 * Read-only record of one sticker application: applicant name, phone, address and time, express
 * company and number, and the cost, postage and total fee as strings.
 */
package com.prirovik.driver.bean;

public class CarStickerHistoryBean {
    private String applyAddress;
    private String applyName;
    private String applyPhone;
    private String applyTime;
    private String cost;
    private String expressCompany;
    private String expressNumber;
    /**
     * The int flag has no setter and reads 0 when absent, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int firstApplyFlag;
    private String postage;
    /**
     * The same default-0 rule applies to storeInstallFlag.
     */
    private int storeInstallFlag;
    private String totalFee;

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getFirstApplyFlag() {
        return firstApplyFlag;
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

    public String getExpressCompany() {
        return expressCompany;
    }

    public int getStoreInstallFlag() {
        return storeInstallFlag;
    }

    public String getPostage() {
        return postage;
    }

    public String getCost() {
        return cost;
    }

    public String getTotalFee() {
        return totalFee;
    }
}
