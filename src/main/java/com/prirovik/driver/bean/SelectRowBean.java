/*
 * Region choice of province, city and district strings, set through the constructor or the
 * setters. getFormatLabel builds a display label from the most specific parts present.
 */
package com.prirovik.driver.bean;

import android.text.TextUtils;

public class SelectRowBean {
    private String city;
    private String district;
    private String province;

    public SelectRowBean() {
    }

    public SelectRowBean(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * An empty or null city gives the province alone; otherwise it gives the city, or
     * city/district when a district is set. Example: ("A","B","C") gives B/C, and ("A","B",null)
     * gives B.
     */
    public String getFormatLabel() {
        if (TextUtils.isEmpty(city)) {
            return province;
        }
        return TextUtils.isEmpty(district) ? city : city + "/" + district;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
