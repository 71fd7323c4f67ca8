/*
 * Read-only name and desc strings for one driving license entry.
 */
package com.prirovik.driver.bean;

public class DrivingLicenseBean {
    private String desc;
    private String name;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }
}
