/*
 * Holds home settings for a device: an order-taking switch and a home flag as strings, plus an app
 * type int. The strings read null and the int reads 0 until their setters run.
 */
package com.prirovik.driver.bean;

public class DriverDeviceHomeBean {

    private String switchFlag;//接单开关
    private String homeFlag;
    private int appType;

    public String getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(String switchFlag) {
        this.switchFlag = switchFlag;
    }


    public String getHomeFlag() {
        return homeFlag;
    }

    public void setHomeFlag(String homeFlag) {
        this.homeFlag = homeFlag;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }
}
