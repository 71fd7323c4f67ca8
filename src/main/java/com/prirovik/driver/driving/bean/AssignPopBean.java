/*
 * Read-only carrier of one offered order: an int business type, origin and destination split into
 * city and district, the origin's Lola string, a price and a phone number. Because it has no
 * setters or constructor arguments, a directly constructed instance holds 0 and nulls.
 */
package com.prirovik.driver.driving.bean;

public class AssignPopBean {
    private int bizType;
    private String destination;
    private String destinationCity;
    private String destinationDistrict;
    /**
     * The price is text, so any arithmetic on it needs parsing first. Unlike the destination, the
     * origin has no plain name field here, only city, district and Lola.
     */
    private String orderPrice;
    private String originCity;
    private String originDistrict;
    private String originLola;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public int getBizType() {
        return bizType;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public String getDestination() {
        return destination;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public String getOriginLola() {
        return originLola;
    }
}
