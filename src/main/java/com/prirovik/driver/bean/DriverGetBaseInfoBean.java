/*
 * Serializable holder for a driver's base info: cost and postage, install address and phone,
 * photo-upload and receive statuses with their refusal reasons, an upload tip and a next-receive
 * free flag. Each value is stored and returned through its getter and setter without checks.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class DriverGetBaseInfoBean implements Serializable {
    /**
     * Cost and postage are strings, so any parsing, arithmetic or money formatting is left to the
     * code that reads them.
     */
    private String cost;
    private String installAddress;//安装地址
    private String installPhone;
    /**
     * Starts as an empty string instead of null, so reading it before any set gives a non-null
     * value. Every other String field here starts as null.
     */
    private String nextReceiveFreeFlag = "";
    /**
     * Each refusal reason sits beside a status field: photo with photoUploadStatus, receive with
     * receiveStatus. The class does not tie a reason to its status, so setting one leaves the
     * other unchanged.
     */
    private String photoRefuseReason;
    private String photoUploadStatus;//图片上传状态
    private String postage;
    private String receiveRefuseReason;
    private String receiveStatus;
    private String tipUpload;
    public String getTipUpload() {
        return tipUpload;
    }

    public void setTipUpload(String tipUpload) {
        this.tipUpload = tipUpload;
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

    public String getNextReceiveFreeFlag() {
        return nextReceiveFreeFlag;
    }

    public void setNextReceiveFreeFlag(String nextReceiveFreeFlag) {
        this.nextReceiveFreeFlag = nextReceiveFreeFlag;
    }

    public String getPhotoRefuseReason() {
        return photoRefuseReason;
    }

    public void setPhotoRefuseReason(String photoRefuseReason) {
        this.photoRefuseReason = photoRefuseReason;
    }

    public String getPhotoUploadStatus() {
        return photoUploadStatus;
    }

    public void setPhotoUploadStatus(String photoUploadStatus) {
        this.photoUploadStatus = photoUploadStatus;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getReceiveRefuseReason() {
        return receiveRefuseReason;
    }

    public void setReceiveRefuseReason(String receiveRefuseReason) {
        this.receiveRefuseReason = receiveRefuseReason;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }
}
