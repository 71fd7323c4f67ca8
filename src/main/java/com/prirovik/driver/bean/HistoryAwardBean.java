/*
 * Holds one history record of an invite award activity: its id and name, start and end times, the
 * award total, the invited customer count and the inviting user id. Every value is a string and
 * reads null until set.
 */
package com.prirovik.driver.bean;

public class HistoryAwardBean {

    private String activeId;
    private String endTime;
    /**
     * The award sum and the customer count are strings. Arithmetic on them, such as totalling
     * several records, needs parsing first, and a value that was never set comes back as null.
     */
    private String inviteAwardSum;
    private String inviteCustomerNum;
    private String startTime;
    private String useridInvite;
    private String activeName;

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInviteAwardSum() {
        return inviteAwardSum;
    }

    public void setInviteAwardSum(String inviteAwardSum) {
        this.inviteAwardSum = inviteAwardSum;
    }

    public String getInviteCustomerNum() {
        return inviteCustomerNum;
    }

    public void setInviteCustomerNum(String inviteCustomerNum) {
        this.inviteCustomerNum = inviteCustomerNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUseridInvite() {
        return useridInvite;
    }

    public void setUseridInvite(String useridInvite) {
        this.useridInvite = useridInvite;
    }
}
