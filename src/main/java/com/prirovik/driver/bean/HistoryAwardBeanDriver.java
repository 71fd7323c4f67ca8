/*
 * Holds one driver award activity record: name, id, time window, finished and total award money,
 * and invite count. Every value is a string and is passed through its getter and setter unchanged.
 */
package com.prirovik.driver.bean;

public class HistoryAwardBeanDriver {
    private String driverActiveName;
    private String driverActiveId;
    /**
     * Defaults to "0.00", so a record whose finished amount was never set still reads as a zero
     * amount instead of null. totalAwardMoney has no such default and reads null until set.
     */
    private String finishAwardMoney = "0.00";
    private String totalAwardMoney;
    private String startTime;
    private String endTime;
    private String inviteCount;

    public String getDriverActiveName() {
        return driverActiveName;
    }

    public void setDriverActiveName(String driverActiveName) {
        this.driverActiveName = driverActiveName;
    }

    public String getDriverActiveId() {
        return driverActiveId;
    }

    public void setDriverActiveId(String driverActiveId) {
        this.driverActiveId = driverActiveId;
    }

    public String getFinishAwardMoney() {
        return finishAwardMoney;
    }

    public void setFinishAwardMoney(String finishAwardMoney) {
        this.finishAwardMoney = finishAwardMoney;
    }

    public String getTotalAwardMoney() {
        return totalAwardMoney;
    }

    public void setTotalAwardMoney(String totalAwardMoney) {
        this.totalAwardMoney = totalAwardMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(String inviteCount) {
        this.inviteCount = inviteCount;
    }
}
