/*
 * Describes one order offered in an automatic pick popup as a mutable bean of getters and setters.
 * Implementing Serializable lets the whole object travel through Java serialization, such as an
 * Intent extra or a Bundle, as long as every field stays serializable; all current fields are
 * Strings or ints. Location is held twice: as a single origin and destination string, and as
 * separate province, city, district and address fields for each end. Nothing in this class keeps
 * the two forms consistent.
 */
package com.prirovik.driver.driving.bean;

import java.io.Serializable;

public class AutoPickPopOrderBean implements Serializable {
    /**
     * The int fields default to 0 when never set, so a 0 read back cannot be told apart from a
     * missing value.
     */
    private int priceCalculationType;
    private int bizType;
    /**
     * Price, tip and distance are strings. Callers must parse them before any arithmetic, and they
     * read null if unset.
     */
    private String estimatedPrice;
    private int id;
    /**
     * now and popupTimeout are plain strings that are never parsed here, so their format is
     * whatever the setter was given.
     */
    private String now;
    private String orderNo;
    private String origin;
    private String popupTimeout;
    /**
     * reservationFlag is a bare int with no named constants; only the numeric value is stored.
     */
    private int reservationFlag;
    private String totalTipAmount;
    private String distance;
    private String destination;
    /**
     * Stored and returned exactly as set, with no splitting or validation.
     */
    private String originLola;
    private String driverLicense;
    /**
     * The destination parts are independent fields: setting destination does not fill them, and
     * setting them does not fill destination.
     */
    private String destinationAddress;
    private String destinationCity;
    private String destinationDistrict;
    private String destinationProvince;
    /**
     * The origin parts mirror the destination parts and are likewise unrelated to the single
     * origin field.
     */
    private String originAddress;
    private String originCity;
    private String originDistrict;
    private String originProvince;

    public int getPriceCalculationType() {
        return priceCalculationType;
    }

    public void setPriceCalculationType(int priceCalculationType) {
        this.priceCalculationType = priceCalculationType;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public void setDestinationDistrict(String destinationDistrict) {
        this.destinationDistrict = destinationDistrict;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public void setDestinationProvince(String destinationProvince) {
        this.destinationProvince = destinationProvince;
    }

    public String getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(String estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginLola() {
        return originLola;
    }

    public void setOriginLola(String originLola) {
        this.originLola = originLola;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public void setOriginDistrict(String originDistrict) {
        this.originDistrict = originDistrict;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public String getPopupTimeout() {
        return popupTimeout;
    }

    public void setPopupTimeout(String popupTimeout) {
        this.popupTimeout = popupTimeout;
    }

    public int getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(int reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public String getTotalTipAmount() {
        return totalTipAmount;
    }

    public void setTotalTipAmount(String totalTipAmount) {
        this.totalTipAmount = totalTipAmount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }
}
