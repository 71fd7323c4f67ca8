/*
 * Holds the Android version-check data for the driver app: version name and number, changelog
 * text, a force-update flag, download links for the driver and customer apps, and a web-upgrade
 * switch with its link. It is a plain mutable holder with one getter and setter per field and no
 * logic or validation. The String fields start as null, except the web-upgrade link, which has a
 * default value.
 */
package com.prirovik.driver.bean;

public class VersionBean {
    /**
     * Being an int, this reads as 0 until set, so a missing value cannot be told apart from an
     * explicit 0.
     */
    private int baseAndroidDriver;
    private String customerAndroidDownload;
    /**
     * Kept as a String rather than a boolean, so callers must compare the text themselves; the
     * bean does not interpret it.
     */
    private String driverAndroidIsForceupdate;
    private String driverAndroidLog;
    private String driverAndroidVersionName;
    /**
     * The version number is also a String, so any numeric comparison is left to the caller.
     */
    private String driverAndroidVersionNum;
    private String driverAndroidDownload;
    /**
     * Starts at 0, so a bean whose state is never set reads as the 0 state.
     */
    private int driverAndroidWebUpgradeState = 0;//车主入驻安卓稳升级开关
    private String driverAndroidWebUpgradeLink = "";//车主入驻安卓稳升级链接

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

    public String getCustomerAndroidDownload() {
        return customerAndroidDownload;
    }

    public void setCustomerAndroidDownload(String customerAndroidDownload) {
        this.customerAndroidDownload = customerAndroidDownload;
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
