/*
 * Read-only result naming an order, its waybill and an int business type. Note the getter spelling
 * getWayBillNo, which differs from getWaybillNo in the other beans.
 */
package com.prirovik.driver.driving.bean;

public class AutoPickResultBean {
    private int bizType;
    private String orderNo;
    private String wayBillNo;

    public int getBizType() {
        return bizType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }
}
