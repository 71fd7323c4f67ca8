/*
 * Holds the data for an unverified-driver popup: an image URL string, two int codes, a show flag
 * and a list of reason strings, each exposed through its own getter and setter.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class CtcDriverUnverifiedPopupLogCheckPopupBean {

    /**
     * imgUrl :
     * jumpAuth : 1
     * popupType : 1
     * resonList : ["5134","的发"]
     * unverifiedShow : true
     */

    private String imgUrl;
    private int jumpAuth;
    private int popupType;
    private boolean unverifiedShow;
    /**
     * Starts as null, not an empty list, until setResonList runs; the setter keeps the caller's
     * list reference rather than copying it.
     */
    private List<String> resonList;

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public boolean isUnverifiedShow() {
        return unverifiedShow;
    }

    public void setUnverifiedShow(boolean unverifiedShow) {
        this.unverifiedShow = unverifiedShow;
    }

    public int getJumpAuth() {
        return jumpAuth;
    }

    public void setJumpAuth(int jumpAuth) {
        this.jumpAuth = jumpAuth;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<String> getResonList() {
        return resonList;
    }

    public void setResonList(List<String> resonList) {
        this.resonList = resonList;
    }
}
