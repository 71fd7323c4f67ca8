/*
 * Holds a cancellation category like CancelOrderBean, but with reasons as CancelOrderReasonBean
 * objects instead of strings, and with one extra boolean.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class CancelOrderBeanCopy {

    private String orderCancelTypeValue;
    private List<CancelOrderReasonBean> orderCancelReasonList;
    /**
     * Package-private and false until set; it is read through isE and written through setE.
     */
    boolean isE = false;

    public String getOrderCancelTypeValue() {
        return orderCancelTypeValue;
    }

    public void setOrderCancelTypeValue(String orderCancelTypeValue) {
        this.orderCancelTypeValue = orderCancelTypeValue;
    }

    public List<CancelOrderReasonBean> getOrderCancelReasonList() {
        return orderCancelReasonList;
    }

    public void setOrderCancelReasonList(List<CancelOrderReasonBean> orderCancelReasonList) {
        this.orderCancelReasonList = orderCancelReasonList;
    }

    public boolean isE() {
        return isE;
    }

    public void setE(boolean e) {
        isE = e;
    }
}
