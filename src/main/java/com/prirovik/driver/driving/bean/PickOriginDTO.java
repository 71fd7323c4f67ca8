package com.prirovik.driver.driving.bean;

import java.io.Serializable;

/**
 * Serializable pick origin: an int distance and enable, plus a place name, an address, a Lola
 * string and the province, city and district. Every field has a getter and a setter, and the
 * setters store values as given, so null or empty strings are kept unchanged.
 */
public class PickOriginDTO implements Serializable {
    /**
     * distance and enable have the same int pair as OrderReverseDTO, including that any int is
     * stored for enable.
     */
    private int distance;
    private int enable;
    private String origin;
    private String originAddress;
    private String originCity;
    private String originDistrict;
    private String originLola;
    private String originProvince;

    /**
     * The argument order differs from the field order. After originAddress come originLola,
     * originProvince, originCity and then originDistrict, as in new PickOriginDTO(d, e, name,
     * addr, lola, prov, city, dist). Swapping two String arguments still compiles but puts the
     * values in the wrong fields.
     */
    public PickOriginDTO(int distance, int enable, String origin, String originAddress,
            String originLola, String originProvince, String originCity, String originDistrict) {
        this.distance = distance;
        this.enable = enable;
        this.origin = origin;
        this.originAddress = originAddress;
        this.originLola = originLola;
        this.originProvince = originProvince;
        this.originCity = originCity;
        this.originDistrict = originDistrict;
    }

    public int getDistance() {
        return distance;
    }

    public int getEnable() {
        return enable;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getOriginLola() {
        return originLola;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public void setOriginLola(String originLola) {
        this.originLola = originLola;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public void setOriginDistrict(String originDistrict) {
        this.originDistrict = originDistrict;
    }
}
