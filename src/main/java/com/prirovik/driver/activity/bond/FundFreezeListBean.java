/*
 * Holds one frozen amount with its order number, waybill number, route and order time. It has only
 * getters and no setters, and the amount and time are kept as strings.
 */
package com.prirovik.driver.activity.bond;

/**
 * One frozen amount of the designated-driving deposit account: the order it belongs to and when.
 */
public class FundFreezeListBean {
    private String orderTime;
    private String amount;
    private String origin;
    private String destination;
    private String waybillNo;
    private String orderNo;

    public String getOrderTime() {
        return orderTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
