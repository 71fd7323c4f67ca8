/*
 * Read-only staff contact: name, phone and profile strings, each null until populated.
 */
package com.prirovik.driver.bean;

public class MyStaffBean {
    private String name;
    private String phone;
    private String profile;

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getPhone() {
        return phone;
    }
}
