/*
 * Holds one address as parsed, read-only through getters. Because it is Serializable, it can be
 * passed whole between screens.
 */
package com.example.mall.bean;

import java.io.Serializable;

/**
 * A saved delivery address (/api/mall/myAddress). province, city and area are names; the *_id
 * fields are what addMyAddress / editAddress take back. is_default is 1 for the default address.
 */
public class AddressBean implements Serializable {
    private String id;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String detail;
    private String province_id;
    private String city_id;
    private String area_id;
    private int is_default;

    public String getId() {
        return id;
    }

    /**
     * Reads the username field; the getter name differs from the field in case.
     */
    public String getUserName() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetail() {
        return detail;
    }

    public String getProvinceId() {
        return province_id;
    }

    public String getCityId() {
        return city_id;
    }

    public String getAreaId() {
        return area_id;
    }

    /**
     * Any value but 1, including the 0 of a missing field, counts as not default.
     */
    public boolean isDefault() {
        return is_default == 1;
    }
}
