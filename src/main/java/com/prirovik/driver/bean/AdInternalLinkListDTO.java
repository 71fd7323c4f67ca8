/*
 * Describes one possible tap target of an ad: link and linkName, the Android-specific androidLink
 * and androidJump, a microId and a wgtPath, an appType, an int jumpAppLinkType and an int
 * needLogin flag. It is read-only after parsing and Serializable, like the ad beans that hold
 * lists of it.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class AdInternalLinkListDTO implements Serializable {
    private String androidJump;
    private String androidLink;
    private String appType;
    private int jumpAppLinkType;
    private String link;
    private String linkName;
    private String microId;
    private int needLogin;
    private String wgtPath;

    public String getAppType() {
        return appType;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getWgtPath() {
        return wgtPath;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getAndroidJump() {
        return androidJump;
    }

    public String getMicroId() {
        return microId;
    }

    public String getLink() {
        return link;
    }

    public int getJumpAppLinkType() {
        return jumpAppLinkType;
    }
}
