/*
 * Holds a driver's invite-award report: two activity ids, award amounts kept as text, and two
 * award markers, an int flag and a boolean, each with a getter and setter.
 */
package com.prirovik.driver.bean;

public class AwardReportBean {

    private int driverActiveId;
    /**
     * This activity id is a String while driverActiveId is an int, so the two cannot be swapped
     * without conversion.
     */
    private String activeId;
    private String currentInviteAward;
    private String inviteAwardAll;
    private int awardFlag;
    private boolean isAward;


    public int getDriverActiveId() {
        return driverActiveId;
    }

    public void setDriverActiveId(int driverActiveId) {
        this.driverActiveId = driverActiveId;
    }

    /**
     * These boolean accessors follow the bean pattern for a property named award, so tools that
     * map by accessor name see award, not isAward.
     */
    public boolean isAward() {
        return isAward;
    }

    public void setAward(boolean award) {
        isAward = award;
    }

    public int getAwardFlag() {
        return awardFlag;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public void setAwardFlag(int awardFlag) {
        this.awardFlag = awardFlag;
    }

    public String getCurrentInviteAward() {
        return currentInviteAward;
    }

    public void setCurrentInviteAward(String currentInviteAward) {
        this.currentInviteAward = currentInviteAward;
    }

    public String getInviteAwardAll() {
        return inviteAwardAll;
    }

    public void setInviteAwardAll(String inviteAwardAll) {
        this.inviteAwardAll = inviteAwardAll;
    }
}
