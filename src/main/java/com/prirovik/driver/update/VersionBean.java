/*
 * Holds version and download information for an app update as plain get/set properties: download
 * addresses, a force-update flag, change log, version name and number, a web-upgrade state and
 * link, a base value, and flags for whitelist users and same-version replacement. Nothing here
 * validates or interprets these values, and flags are kept as strings for callers to compare. Only
 * the version-number getter changes what it returns.
 */
package com.prirovik.driver.update;

import android.text.TextUtils;

public class VersionBean {
    /**
     * Like the other String fields except the web-upgrade link, this starts as null, and its
     * getter passes null through unchanged.
     */
    private String customerAndroidDownload;
    /**
     * 是否白名单用户
     */
    private String isUpdateWhiteUser;
    /**
     * 是否更新同版本
     */
    private String isDriverReplaceSameVersion;
    /**
     * The explicit 0 matches the int default, so an unset state reads as 0.
     */
    private int driverAndroidWebUpgradeState=0;
    /**
     * Starts empty rather than null, so reading it before any set gives "" and string calls on it
     * do not throw; a setter call with null still makes it null.
     */
    private String driverAndroidWebUpgradeLink="";
    /**
     * Plain int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int baseAndroidDriver;
    /**
     * 是否为强制升级
     */
    private String driverAndroidIsForceupdate;
    /**
     * 更新日志
     */
    private String driverAndroidLog;
    /**
     * 版本名称
     */
    private String driverAndroidVersionName;
    /**
     * 版本号，为空时取"0"
     */
    private String driverAndroidVersionNum;
    /**
     * 下载地址
     */
    private String driverAndroidDownload;

    public String getCustomerAndroidDownload() {
        return customerAndroidDownload;
    }

    public void setCustomerAndroidDownload(String customerAndroidDownload) {
        this.customerAndroidDownload = customerAndroidDownload;
    }

    public String getIsUpdateWhiteUser() {
        return isUpdateWhiteUser;
    }

    public void setIsUpdateWhiteUser(String isUpdateWhiteUser) {
        this.isUpdateWhiteUser = isUpdateWhiteUser;
    }

    public String getIsDriverReplaceSameVersion() {
        return isDriverReplaceSameVersion;
    }

    public void setIsDriverReplaceSameVersion(String isDriverReplaceSameVersion) {
        this.isDriverReplaceSameVersion = isDriverReplaceSameVersion;
    }

    public int getDriverAndroidWebUpgradeState() {
        return driverAndroidWebUpgradeState;
    }

    public void setDriverAndroidWebUpgradeState(int driverAndroidWebUpgradeState) {
        this.driverAndroidWebUpgradeState = driverAndroidWebUpgradeState;
    }

    public String getDriverAndroidWebUpgradeLink() {
        return driverAndroidWebUpgradeLink;
    }

    public void setDriverAndroidWebUpgradeLink(String driverAndroidWebUpgradeLink) {
        this.driverAndroidWebUpgradeLink = driverAndroidWebUpgradeLink;
    }

    public int getBaseAndroidDriver() {
        return baseAndroidDriver;
    }

    public void setBaseAndroidDriver(int baseAndroidDriver) {
        this.baseAndroidDriver = baseAndroidDriver;
    }

    public String getDriverAndroidIsForceupdate() {
        return driverAndroidIsForceupdate;
    }

    public void setDriverAndroidIsForceupdate(String driverAndroidIsForceupdate) {
        this.driverAndroidIsForceupdate = driverAndroidIsForceupdate;
    }

    public String getDriverAndroidLog() {
        return driverAndroidLog;
    }

    public void setDriverAndroidLog(String driverAndroidLog) {
        this.driverAndroidLog = driverAndroidLog;
    }

    public String getDriverAndroidVersionName() {
        return driverAndroidVersionName;
    }

    public void setDriverAndroidVersionName(String driverAndroidVersionName) {
        this.driverAndroidVersionName = driverAndroidVersionName;
    }

    public String getDriverAndroidVersionNum() {
        // TextUtils.isEmpty is true for both null and "", so null gives "0", "" gives "0" and
        // "105" is returned as is; a string of spaces is not empty and passes through unchanged.
        if (TextUtils.isEmpty(driverAndroidVersionNum)) {
            return "0";
        }
        return driverAndroidVersionNum;
    }

    public void setDriverAndroidVersionNum(String driverAndroidVersionNum) {
        this.driverAndroidVersionNum = driverAndroidVersionNum;
    }

    public String getDriverAndroidDownload() {
        return driverAndroidDownload;
    }

    public void setDriverAndroidDownload(String driverAndroidDownload) {
        this.driverAndroidDownload = driverAndroidDownload;
    }
}
