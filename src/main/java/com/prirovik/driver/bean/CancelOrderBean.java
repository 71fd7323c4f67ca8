/*
 * Holds one cancellation category: its text value, its sort position and the list of reason
 * strings shown under it.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class CancelOrderBean {

    private String orderCancelTypeValue;
    private List<String> orderCancelReasonList;

    /**
     * A boxed Integer, so it can be null; unboxing it into an int, for example while sorting,
     * throws a NullPointerException when no value was given.
     */
    private Integer orderCancelTypeSort;

    public String getOrderCancelTypeValue() {
        return orderCancelTypeValue;
    }

    public void setOrderCancelTypeValue(String orderCancelTypeValue) {
        this.orderCancelTypeValue = orderCancelTypeValue;
    }

    public List<String> getOrderCancelReasonList() {
        return orderCancelReasonList;
    }

    public void setOrderCancelReasonList(List<String> orderCancelReasonList) {
        this.orderCancelReasonList = orderCancelReasonList;
    }

    public Integer getOrderCancelTypeSort() {
        return orderCancelTypeSort;
    }

    public void setOrderCancelTypeSort(Integer orderCancelTypeSort) {
        this.orderCancelTypeSort = orderCancelTypeSort;
    }
}
