/*
 * Plain data holder for link and jump settings, invitation details, order numbers and a nested
 * widget version record, with getters and setters and no logic. orderNo and orderno are separate
 * fields with separate accessors, so setting one leaves the other unchanged. toString shows only
 * the four invitation fields. Fields are package-private, so code in the same package can read and
 * write them without the accessors.
 */
package com.prirovik.driver.wxapi;

public class WxDataBean {

    String linkId;
    String activeId;
    String activitySource;
    String userIdInvite;
    String userTypeInvite;

    /**
     * Differs from orderno below only by case; each has its own accessor pair.
     */
    String orderNo;


    String appType;
    String linkOutside;

    /**
     * Nested record that stays null unless it is set.
     */
    WgtVersionDTO wgtVersion;
    /**
     * Holds a string rather than a boolean, so callers compare its text.
     */
    String isNeedLogin;
    String linkJumpType;
    String linkInsideAndroid;
    String moblinkPath;
    String compatibilityMsg;

    String orderno;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getLinkOutside() {
        return linkOutside;
    }

    public void setLinkOutside(String linkOutside) {
        this.linkOutside = linkOutside;
    }

    public WgtVersionDTO getWgtVersion() {
        return wgtVersion;
    }

    public void setWgtVersion(WgtVersionDTO wgtVersion) {
        this.wgtVersion = wgtVersion;
    }

    public String getIsNeedLogin() {
        return isNeedLogin;
    }

    public void setIsNeedLogin(String isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public String getLinkJumpType() {
        return linkJumpType;
    }

    public void setLinkJumpType(String linkJumpType) {
        this.linkJumpType = linkJumpType;
    }

    public String getLinkInsideAndroid() {
        return linkInsideAndroid;
    }

    public void setLinkInsideAndroid(String linkInsideAndroid) {
        this.linkInsideAndroid = linkInsideAndroid;
    }

    public String getMoblinkPath() {
        return moblinkPath;
    }

    public void setMoblinkPath(String moblinkPath) {
        this.moblinkPath = moblinkPath;
    }

    public String getCompatibilityMsg() {
        return compatibilityMsg;
    }

    public void setCompatibilityMsg(String compatibilityMsg) {
        this.compatibilityMsg = compatibilityMsg;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getActivitySource() {
        return activitySource;
    }

    public void setActivitySource(String activitySource) {
        this.activitySource = activitySource;
    }

    public String getUserIdInvite() {
        return userIdInvite;
    }

    public void setUserIdInvite(String userIdInvite) {
        this.userIdInvite = userIdInvite;
    }

    public String getUserTypeInvite() {
        return userTypeInvite;
    }

    public void setUserTypeInvite(String userTypeInvite) {
        this.userTypeInvite = userTypeInvite;
    }

    /**
     * Link, order and version fields are left out of this output.
     */
    @Override
    public String toString() {
        return "WxDataBean{" +
                "activeId='" + activeId + '\'' +
                ", activitySource='" + activitySource + '\'' +
                ", userIdInvite='" + userIdInvite + '\'' +
                ", userTypeInvite='" + userTypeInvite + '\'' +
                '}';
    }

    /**
     * Static nested class, so it needs no WxDataBean instance. Unlike the outer class its fields
     * are private, it has no toString, and it prints with the default Object form.
     */
    public static class WgtVersionDTO{
        private String module;
        private String version;
        private String versionName;
        private String appId;
        private String source;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

}
