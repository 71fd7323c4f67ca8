/*
 * Holds four int values for pick limits, a daily and a monthly number each with its own flag, read
 * and written through plain accessors; unset values read as 0.
 */
package com.prirovik.driver.bean;

public class OrderPickLimitBean {


    /**
     * limitDay : 1
     * limitDayFlag : 0
     * limitMonth : 5
     * limitMonthFlag : 0
     */

    private int limitDay;
    /**
     * Each flag is stored apart from its limit and nothing here ties them, so a limit can be set
     * while its flag stays 0.
     */
    private int limitDayFlag;
    private int limitMonth;
    private int limitMonthFlag;

    public int getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(int limitDay) {
        this.limitDay = limitDay;
    }

    public int getLimitDayFlag() {
        return limitDayFlag;
    }

    public void setLimitDayFlag(int limitDayFlag) {
        this.limitDayFlag = limitDayFlag;
    }

    public int getLimitMonth() {
        return limitMonth;
    }

    public void setLimitMonth(int limitMonth) {
        this.limitMonth = limitMonth;
    }

    public int getLimitMonthFlag() {
        return limitMonthFlag;
    }

    public void setLimitMonthFlag(int limitMonthFlag) {
        this.limitMonthFlag = limitMonthFlag;
    }
}
