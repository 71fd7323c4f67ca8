/*
 * Holds five home summary values with plain getters and setters and no logic. Every field is a
 * boxed type or a String, so any of them can be null, and income needs parsing.
 */
package com.prirovik.driver.driving.bean;

public class HomeSummaryBean {
    /**
     * Assigning an unset value to a long or int throws a NullPointerException on unboxing.
     */
    private Long currentTimeStamp;
    private Integer during;
    private String income;
    private Integer lastBegin;
    private Integer orderCounts;

    public Long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(Long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public Integer getDuring() {
        return during;
    }

    public void setDuring(Integer during) {
        this.during = during;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public Integer getLastBegin() {
        return lastBegin;
    }

    public void setLastBegin(Integer lastBegin) {
        this.lastBegin = lastBegin;
    }

    public Integer getOrderCounts() {
        return orderCounts;
    }

    public void setOrderCounts(Integer orderCounts) {
        this.orderCounts = orderCounts;
    }
}
