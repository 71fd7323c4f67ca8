/*
 * Holds a single service phone string, read and written through a plain getter and setter.
 */
package com.example.mall.bean;

public class ServiceMallBean {

    private String service_phone;

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }
}
