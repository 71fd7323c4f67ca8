/*
 * Read-only invited-order row: origin and destination city and district, distance, payMoney,
 * orderTime, inviteAward, and int status, orderStatus and awardStatus values that default to 0.
 */
package com.prirovik.driver.bean;

public class InviteOrderListBean {
    private int awardStatus;
    private String destinationCity;
    private String destinationDistrict;
    private String distance;
    private String inviteAward;
    /**
     * orderNo and orderno are separate fields with separate getters. They differ only by case and
     * each is filled independently, so reading the wrong one returns null.
     */
    private String orderNo;
    private int orderStatus;
    private String orderTime;
    private String orderno;
    private String originCity;
    private String originDistrict;
    private String payMoney;
    private int status;

    public String getOrderno() {
        return orderno;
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

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getDistance() {
        return distance;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getAwardStatus() {
        return awardStatus;
    }

    public String getInviteAward() {
        return inviteAward;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
