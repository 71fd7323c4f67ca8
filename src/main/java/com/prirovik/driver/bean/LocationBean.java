/*
 * Serializable, fully mutable place record: lat and lon as doubles, a title and snippet, province,
 * city and district, and a saved flag. It can be built empty and filled field by field, or built
 * in one step with the seven-argument constructor.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {
    private String city;
    private String district;
    private double lat;
    private double lon;
    private String province;
    /**
     * No constructor sets saved, so every new instance starts unsaved until setSaved is called.
     */
    private boolean saved;
    private String snippet;
    private String title;

    public LocationBean() {
    }

    /**
     * The argument order is lat, then lon, then title, snippet, province, city and district.
     * Swapping the two doubles still compiles but stores the coordinates swapped.
     */
    public LocationBean(double lat, double lon, String title, String snippet, String province,
            String city, String district) {
        this.lat = lat;
        this.lon = lon;
        this.title = title;
        this.snippet = snippet;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getTitle() {
        return title;
    }

    public String getCity() {
        return city;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isSaved() {
        return saved;
    }

    public String getProvince() {
        return province;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getDistrict() {
        return district;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
