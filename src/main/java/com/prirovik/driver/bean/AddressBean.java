/*
 * Mutable address record. Getters expose id, consignee, mobile, address and the default flag,
 * while setters also accept province, city and area, which have no getters, so the client can fill
 * one in before sending it. Every field is a String or int, so the whole bean can go into a Bundle
 * or Intent extra.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String address;
    private String area;
    private String city;
    private String consignee;
    private int id;
    /**
     * is_default is an int flag, unlike the boolean defaultAddress of AddressListBean.
     */
    private int is_default;
    private String mobile;
    private String province;

    public AddressBean() {
    }

    public int getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setId(int id) {
        this.id = id;
    }
}
