/*
 * Carries the sticker offer's display settings, all as text except one int switch, with plain
 * accessors and no checks.
 */
package com.prirovik.driver.bean;

/**
 * 车贴介绍
 */
public class CarStickerGetConfigBean {

    private String bgImg;  //背景图
    /**
     * An int switch that reads 0 when absent; this class does not define which value means on.
     */
    private int activeFlag;
    /**
     * Cost and postage are text, so adding them up needs parsing first, and each is null when not
     * set.
     */
    private String cost;    //安装费用
    private String postage;    //邮费
    /**
     * Address and phone are separate strings, so nothing here ties one to the other beyond their
     * being set together.
     */
    private String installAddress;    //安装地点
    private String installPhone;    //安装地点对应的电话
    private String rule;    // 领取规则

    public int getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public String getInstallPhone() {
        return installPhone;
    }

    public void setInstallPhone(String installPhone) {
        this.installPhone = installPhone;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

}
