/*
 * Serializable snapshot of one order and its waybill: places split into province, city, district
 * and Lola, prices, times, status codes with display names and colors, driver and car details, a
 * nested waybill and a menu list. It has only a no-arg constructor and no setters, so its private
 * fields can be filled only by reflection or deserialization. Java serialization of an order needs
 * every referenced object to be serializable; WaybillBean and DjMenuBean implement Serializable
 * for that reason, and a new field of a non-serializable type would make it fail.
 */
package com.prirovik.driver.driving.bean;

import java.io.Serializable;
import java.util.List;

public class DjOrderBean implements Serializable {
    /**
     * bizType is the int code, while bizTypeName and bizTypeColor are the matching display text.
     */
    private int bizType;
    private String bizTypeColor;
    private String bizTypeName;
    private String carPlateNum;
    private String carTypeStr;
    private String destination;
    private String destinationAddress;
    private String destinationCity;
    private String destinationDistrict;
    private String destinationProvince;
    private String distance;
    private int driverAppraiseStatus;
    private String driverDistance;
    private String driverLicense;
    private int node;
    /**
     * Money fields use mixed types: orderAmount and showPrice are doubles, while payAmount and
     * shareAward are strings. Combining them needs parsing first, for example
     * Double.parseDouble(payAmount), which throws on null or non-numeric text.
     */
    private double orderAmount;
    private String orderDriverLicense;
    private String orderNo;
    private String orderTime;
    private String origin;
    private String originAddress;
    private String originCity;
    private String originDistrict;
    private String originLola;
    private String originProvince;
    private String payAmount;
    private String pickCarTime;
    private String pickTime;
    private String postImage;
    private int priceCalculationType;
    private String remark;
    private int reservationFlag;
    private String shareAward;
    private double showPrice;
    private int status;
    private String thrCompany;
    /**
     * The waybill number is held twice, flat in waybillNo and nested in waybill. getWaybill()
     * returns null whenever no nested object was filled, so calling getWaybill().getWaybillNo()
     * needs a null check; the flat getWaybillNo() avoids it.
     */
    private WaybillBean waybill;
    private String waybillNo;
    /**
     * waybillStatus holds the code and waybillStatusName and waybillStatusColor hold its display
     * text; waybillStatusPaiDan is a separate int.
     */
    private int waybillStatus;
    private String waybillStatusColor;
    private String waybillStatusName;
    private int waybillStatusPaiDan;
    private String customerId;
    /** Read by the order detail: destination point ("lon,lat"), order type and who is contacted. */
    private String destinationLola;
    private int orderType;
    /**
     * Boxed Integer, unlike the other int codes, so it can be null when absent. Assigning it to an
     * int without a check throws NullPointerException.
     */
    private Integer contactPersonType;
    /** The detail's menu (cancel, abnormal report, complaint, customer service ...). */
    private List<DjMenuBean> menuList;

    /**
     * This is the only constructor, so every instance starts with 0, 0.0, false and nulls until
     * filled.
     */
    public DjOrderBean() {
    }

    public String getWaybillStatusName() {
        return waybillStatusName;
    }

    public String getBizTypeColor() {
        return bizTypeColor;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public String getOrigin() {
        return origin;
    }

    public double getShowPrice() {
        return showPrice;
    }

    public String getDestination() {
        return destination;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public String getWaybillStatusColor() {
        return waybillStatusColor;
    }

    public String getPickCarTime() {
        return pickCarTime;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public int getBizType() {
        return bizType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public WaybillBean getWaybill() {
        return waybill;
    }

    public String getCarTypeStr() {
        return carTypeStr;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public int getWaybillStatusPaiDan() {
        return waybillStatusPaiDan;
    }

    public String getOrderDriverLicense() {
        return orderDriverLicense;
    }

    public String getCarPlateNum() {
        return carPlateNum;
    }

    public String getPickTime() {
        return pickTime;
    }

    public int getStatus() {
        return status;
    }

    public int getNode() {
        return node;
    }

    public int getDriverAppraiseStatus() {
        return driverAppraiseStatus;
    }

    public String getThrCompany() {
        return thrCompany;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public int getReservationFlag() {
        return reservationFlag;
    }

    public String getDriverDistance() {
        return driverDistance;
    }

    public String getOriginLola() {
        return originLola;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDistance() {
        return distance;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public String getShareAward() {
        return shareAward;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getPriceCalculationType() {
        return priceCalculationType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public String getPostImage() {
        return postImage;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDestinationLola() {
        return destinationLola;
    }

    public int getOrderType() {
        return orderType;
    }

    public Integer getContactPersonType() {
        return contactPersonType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this order. It
     * is null when no menu was filled.
     */
    public List<DjMenuBean> getMenuList() {
        return menuList;
    }

    /**
     * Nested waybill reduced to its number. It is Serializable so the outer order can be
     * serialized along with it.
     */
    public static class WaybillBean implements Serializable {
        private String waybillNo;

        public String getWaybillNo() {
            return waybillNo;
        }
    }
}
