/*
 * Immutable holder that pairs an int flog with an order number and a waybill number. All three are
 * fixed by the constructor and have getters but no setters.
 */
package com.prirovik.driver.driving.bean;

public class ActionOrderLocationBean {
    private int flog;
    private String orderNo;
    private String waybillNo;

    public ActionOrderLocationBean(int flog, String orderNo, String waybillNo) {
        this.flog = flog;
        this.orderNo = orderNo;
        this.waybillNo = waybillNo;
    }

    public int getFlog() {
        return flog;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }
}
