/*
 * Read-only description of where an activity entry points. Nothing in the class assigns its
 * fields, so they are filled reflectively, e.g. by a JSON parser, and otherwise stay 0 or null.
 * Callers branch on linkType and needLogin, then read only the fields that type uses.
 */
package com.dalriza.common.bean;

/**
 * Where an activity entry leads: linkType picks native page (androidLink), web page (link) or wgt
 * package (wgtPath + wgtVersionVO); needLogin 1 asks for a login first.
 */
public class PopularActivityBean {

    private int linkType;
    private String androidLink;
    private int needLogin;
    private String link;
    private String realActivityId;
    private String wgtPath;
    private WgtVersionBean wgtVersionVO;

    public int getLinkType() {
        return linkType;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getLink() {
        return link;
    }

    public String getRealActivityId() {
        return realActivityId;
    }

    public String getWgtPath() {
        return wgtPath;
    }

    public WgtVersionBean getWgtVersionVO() {
        return wgtVersionVO;
    }
}
