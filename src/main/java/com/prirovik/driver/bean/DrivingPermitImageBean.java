/*
 * Carries only the end and start validity-date strings. Their names and types match the fields in
 * DriverBean, so a reader can copy them across directly with the paired getters and setters.
 */
package com.prirovik.driver.bean;

public class DrivingPermitImageBean {
    //国徽面到期日期结束
    private String drivingLicenseValidDateEnd;
    //国徽面到期日期开始
    private String drivingLicenseValidDateStart;

    public String getDrivingLicenseValidDateEnd() {
        return drivingLicenseValidDateEnd;
    }

    public void setDrivingLicenseValidDateEnd(String drivingLicenseValidDateEnd) {
        this.drivingLicenseValidDateEnd = drivingLicenseValidDateEnd;
    }

    public String getDrivingLicenseValidDateStart() {
        return drivingLicenseValidDateStart;
    }

    public void setDrivingLicenseValidDateStart(String drivingLicenseValidDateStart) {
        this.drivingLicenseValidDateStart = drivingLicenseValidDateStart;
    }
}
