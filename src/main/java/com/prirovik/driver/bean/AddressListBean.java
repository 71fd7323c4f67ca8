/*
 * One saved address in a list: recipient and contact, the province, city, district and street
 * names each paired with a String code, the detail line, an id and a boolean default flag. Every
 * field is a String or a boolean, so the bean serializes completely; only getters exist.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    private String addressDetail;
    private String city;
    private String cityCode;
    /**
     * A real boolean, unlike AddressBean.is_default, so an unset field reads as false.
     */
    private boolean defaultAddress;
    private String district;
    private String districtCode;
    private String id;
    private String province;
    private String provinceCode;
    private String recipient;
    private String recipientContact;
    private String street;
    private String streetCode;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecipientContact() {
        return recipientContact;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public String getId() {
        return id;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getStreetCode() {
        return streetCode;
    }
}
