/*
 * Holds the settings for an automatic order-pickup prompt: the text to show, a confirm text, two
 * switches, a jump type with separate iOS and Android links, an end time and a photo upload state.
 * Every member is a plain getter and setter pair, so nothing is checked or derived here.
 */
package com.prirovik.driver.bean;

public class AutoPickGetTipBean {

    private String tipContent;    //提示内容
    /**
     * An int switch rather than a boolean, so it reads 0 until set, and the class itself gives no
     * meaning to any value.
     */
    private int tipFlag;    //提示开关
    private String confirmContent;    //确认提示内容
    private int forwardType;   //跳转类型
    /**
     * One link is kept per platform, and both stay null unless set.
     */
    private String iosForwardUrl;
    private String androidForwardUrl;
    private int activeFlag;    //活动开关
    /**
     * Kept as a String, not a date, so comparing it with the current time means parsing it first.
     */
    private String autoPickEndTime;  //自动接单失效时间

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public String getIosForwardUrl() {
        return iosForwardUrl;
    }

    public void setIosForwardUrl(String iosForwardUrl) {
        this.iosForwardUrl = iosForwardUrl;
    }

    public String getAndroidForwardUrl() {
        return androidForwardUrl;
    }

    public void setAndroidForwardUrl(String androidForwardUrl) {
        this.androidForwardUrl = androidForwardUrl;
    }

    /**
     * Declared among the methods but still an ordinary field, and it defaults to 0.
     */
    private int photoUploadStatus; //照片上传状态

    public int getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getAutoPickEndTime() {
        return autoPickEndTime;
    }

    public void setAutoPickEndTime(String autoPickEndTime) {
        this.autoPickEndTime = autoPickEndTime;
    }

    public String getConfirmContent() {
        return confirmContent;
    }

    public void setConfirmContent(String confirmContent) {
        this.confirmContent = confirmContent;
    }

    public int getForwardType() {
        return forwardType;
    }


    public int getPhotoUploadStatus() {
        return photoUploadStatus;
    }

    public void setPhotoUploadStatus(int photoUploadStatus) {
        this.photoUploadStatus = photoUploadStatus;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public int getTipFlag() {
        return tipFlag;
    }

    public void setTipFlag(int tipFlag) {
        this.tipFlag = tipFlag;
    }
}
