/*
 * Carries the result of a vehicle curb-weight check: two driving-permit strings, the reference
 * curb weight as text, and popupFlag, whose coded value picks which permit dialog, if any, to
 * show.
 */
package com.prirovik.driver.bean;

public class VehicleCurbWeightCheckBean {

    private String drivingPermit;

    private String drivingPermitSecond;

    /**
     * 0-无需弹窗;1-弹出行驶证弹窗;2-弹出第2页行驶证弹窗
     */
    private int popupFlag;

    /**
     * 车辆参考整备质量
     */
    private String vehicleCurbWeight;


    public String getDrivingPermit() {
        return drivingPermit;
    }

    public void setDrivingPermit(String drivingPermit) {
        this.drivingPermit = drivingPermit;
    }

    public String getDrivingPermitSecond() {
        return drivingPermitSecond;
    }

    public void setDrivingPermitSecond(String drivingPermitSecond) {
        this.drivingPermitSecond = drivingPermitSecond;
    }

    /**
     * No range check is made: any int is stored and returned as given, so values outside 0–2 reach
     * callers unchanged.
     */
    public int getPopupFlag() {
        return popupFlag;
    }

    public void setPopupFlag(int popupFlag) {
        this.popupFlag = popupFlag;
    }

    public String getVehicleCurbWeight() {
        return vehicleCurbWeight;
    }

    public void setVehicleCurbWeight(String vehicleCurbWeight) {
        this.vehicleCurbWeight = vehicleCurbWeight;
    }
}
