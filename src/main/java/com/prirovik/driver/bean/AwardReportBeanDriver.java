/*
 * Holds a driver's award summary for a time window. The money fields start at "0.00" and the
 * invite count at "0", so a fresh instance shows zeros, while startTime and endTime stay null
 * until set.
 */
package com.prirovik.driver.bean;

public class AwardReportBeanDriver {

    /**
     * Amounts are kept as formatted text, so any arithmetic on them needs parsing first.
     */
    private String finishAwardMoney = "0.00";
    private String inviteCount = "0";
    private String startTime;
    private String endTime;
    private String totalAwardMoney = "0.00";

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFinishAwardMoney() {
        return finishAwardMoney;
    }

    public void setFinishAwardMoney(String finishAwardMoney) {
        this.finishAwardMoney = finishAwardMoney;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(String inviteCount) {
        this.inviteCount = inviteCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTotalAwardMoney() {
        return totalAwardMoney;
    }

    public void setTotalAwardMoney(String totalAwardMoney) {
        this.totalAwardMoney = totalAwardMoney;
    }
}
