/*
 * Holds a complained-about customer's name and phone as two strings, set and read through plain
 * accessors with no checks.
 */
package com.prirovik.driver.bean;

public class ComplaintsCustomerBean {

    /**
     * complainedCustomerName : 客户名称
     * complainedCustomerPhone :
     */

    private String complainedCustomerName;
    /**
     * Both fields start as null and stay null until their setters run; no format is imposed on the
     * phone text.
     */
    private String complainedCustomerPhone;

    public String getComplainedCustomerName() {
        return complainedCustomerName;
    }

    public void setComplainedCustomerName(String complainedCustomerName) {
        this.complainedCustomerName = complainedCustomerName;
    }

    public String getComplainedCustomerPhone() {
        return complainedCustomerPhone;
    }

    public void setComplainedCustomerPhone(String complainedCustomerPhone) {
        this.complainedCustomerPhone = complainedCustomerPhone;
    }
}
