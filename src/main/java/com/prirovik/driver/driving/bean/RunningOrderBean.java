package com.prirovik.driver.driving.bean;

/**
 * Read-only summary of an order in progress: order and waybill numbers plus int business type,
 * node and status. These mirror the fields of the same names in DjOrderBean.
 */
public class RunningOrderBean {
    private int bizType;
    private int node;
    private String orderNo;
    private int status;
    private String waybillNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public int getBizType() {
        return bizType;
    }

    public int getNode() {
        return node;
    }

    public int getStatus() {
        return status;
    }
}
