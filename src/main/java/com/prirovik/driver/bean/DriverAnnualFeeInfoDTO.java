/*
 * Holds a driver's annual-fee status: bubble tip text with its switch, validity and payability
 * flags, a rule and a state code, and the validity window as two strings. Each value is stored and
 * returned as given, with no checks between fields.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

/**
 * The fields have package-private access, so classes in the same package can read or change them
 * without the getters and setters.
 */
public class DriverAnnualFeeInfoDTO implements Serializable {
    String bubbleTips;//气泡文案
    /**
     * Kept as an int, not a boolean, so any number can be stored; nothing here limits it to on or
     * off values.
     */
    int bubbleTipsSwitch;
    boolean validNow;//有效
    boolean payable;//可缴纳
    boolean permanentOrNot;//永久有效
    int rule; // 缴纳规则
    int state; // 有效状态
    /**
     * Both times are plain strings. Nothing here parses them or checks that the start comes before
     * the end.
     */
    String validEndTime; // 有效结束时间
    String validStartTime; // 有效开始时间

    public String getBubbleTips() {
        return bubbleTips;
    }

    public void setBubbleTips(String bubbleTips) {
        this.bubbleTips = bubbleTips;
    }

    public int getBubbleTipsSwitch() {
        return bubbleTipsSwitch;
    }

    public void setBubbleTipsSwitch(int bubbleTipsSwitch) {
        this.bubbleTipsSwitch = bubbleTipsSwitch;
    }

    public boolean isValidNow() {
        return validNow;
    }

    public boolean isPayable() {
        return payable;
    }

    public void setPayable(boolean payable) {
        this.payable = payable;
    }

    public boolean isPermanentOrNot() {
        return permanentOrNot;
    }

    public void setPermanentOrNot(boolean permanentOrNot) {
        this.permanentOrNot = permanentOrNot;
    }

    public int getRule() {
        return rule;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidNow(boolean validNow) {
        this.validNow = validNow;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }
}
