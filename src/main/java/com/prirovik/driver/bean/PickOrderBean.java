/*
 * Holds the result of picking an order: the order and waybill numbers as strings, plus a pick
 * limit in days and an int flag for that limit. The fields are package-private.
 */
package com.prirovik.driver.bean;

public class PickOrderBean {
    String orderNo;
    /**
     * The day limit and its flag are separate fields, so the limit is stored whatever the flag
     * holds. Both default to 0.
     */
    int orderPickLimitDay;
    int orderPickLimitDayFlag;
    String waybillNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderPickLimitDay() {
        return orderPickLimitDay;
    }

    public void setOrderPickLimitDay(int orderPickLimitDay) {
        this.orderPickLimitDay = orderPickLimitDay;
    }

    public int getOrderPickLimitDayFlag() {
        return orderPickLimitDayFlag;
    }

    public void setOrderPickLimitDayFlag(int orderPickLimitDayFlag) {
        this.orderPickLimitDayFlag = orderPickLimitDayFlag;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
