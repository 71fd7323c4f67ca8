/*
 * Describes one menu entry: its name, code and icon, a link type, an outside URL, separate inside
 * links for iOS and Android, a sort number, a login-check flag for outside links, an attached
 * WgtVersionBean, a micro id and bubble settings. MenuBean groups these entries into lists, and
 * instances are Serializable.
 */
package com.prirovik.driver.bean;

import com.dalriza.common.bean.WgtVersionBean;

import java.io.Serializable;

public class ListDriverMenuBean implements Serializable{
    private String menuName;
    private String menuCode;
    private String menuIcon;
    private String linkType;
    private String linkOutUrl;
    /**
     * The iOS and Android inside links are stored separately, so the reader chooses the one for
     * its platform. linkOutUrl is a third target that does not depend on either.
     */
    private String linkInsideIos;
    private String linkInsideAndroid;
    /**
     * The sort number is only stored. No comparator or ordering is defined here, so entries with
     * sortNo 2 and 1 stay in list order unless the caller sorts them.
     */
    private int sortNo;
    /**
     * An int flag rather than a boolean, and the values it accepts are not checked here.
     */
    private int isOutLinkVerifyLogin;
    /**
     * Because the class is Serializable, serializing an entry also serializes this referenced
     * object. That object must itself be serializable, or null, for Java serialization to succeed.
     */
    private WgtVersionBean wgtVersionVO;
    private String microId;
    private String bubbleIcon;//气泡icon
    private String bubbleWords;//气泡文案
    /**
     * bubbleType and enableBubble are ints. The switch is not tied to bubbleIcon or bubbleWords,
     * so those values stay stored even when bubbles are switched off.
     */
    private int bubbleType;//气泡类型
    private int enableBubble;//是否启用气泡

    public String getMicroId() {
        return microId;
    }

    public void setMicroId(String microId) {
        this.microId = microId;
    }

    public int getEnableBubble() {
        return enableBubble;
    }

    public void setEnableBubble(int enableBubble) {
        this.enableBubble = enableBubble;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }

    public String getBubbleWords() {
        return bubbleWords;
    }

    public void setBubbleWords(String bubbleWords) {
        this.bubbleWords = bubbleWords;
    }

    public String getBubbleIcon() {
        return bubbleIcon;
    }

    public void setBubbleIcon(String bubbleIcon) {
        this.bubbleIcon = bubbleIcon;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }

    public void setWgtVersionVO(WgtVersionBean wgtVersionVO) {
        this.wgtVersionVO = wgtVersionVO;
    }

    public int getIsOutLinkVerifyLogin() {
        return isOutLinkVerifyLogin;
    }

    public void setIsOutLinkVerifyLogin(int isOutLinkVerifyLogin) {
        this.isOutLinkVerifyLogin = isOutLinkVerifyLogin;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkOutUrl() {
        return linkOutUrl;
    }

    public void setLinkOutUrl(String linkOutUrl) {
        this.linkOutUrl = linkOutUrl;
    }

    public String getLinkInsideIos() {
        return linkInsideIos;
    }

    public void setLinkInsideIos(String linkInsideIos) {
        this.linkInsideIos = linkInsideIos;
    }

    public String getLinkInsideAndroid() {
        return linkInsideAndroid;
    }

    public void setLinkInsideAndroid(String linkInsideAndroid) {
        this.linkInsideAndroid = linkInsideAndroid;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }
}
