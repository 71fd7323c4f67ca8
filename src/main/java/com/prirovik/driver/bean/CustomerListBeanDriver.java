/*
 * Holds one customer row as nine String fields plus illegalReason, reached through plain getters
 * and setters with no derived values. Counts and money stay as text, and the field names differ
 * from CustomerListBean's, for example avatar where that class has pic and finishOrderCount where
 * it has finishOrderNum.
 */
package com.prirovik.driver.bean;

public class CustomerListBeanDriver {

    /**
     * avatar :
     * chanelSourceName : 11111111111111111111
     * finishOrderCount : 8
     * inviteeName :
     * latestOrderTime : 2022-13-22 16:24
     * nickName :
     * orderCount : 8
     * payMoney : 600.00
     * registerTime : 2021-12-16 11:19
     */

    private String avatar;
    private String chanelSourceName;
    /**
     * finishOrderCount, orderCount and payMoney are Strings; comparing or adding them requires
     * parsing, and a null from an unset field must be handled first.
     */
    private String finishOrderCount;
    private String inviteeName;
    /**
     * latestOrderTime and registerTime are stored verbatim; nothing here checks that the text is a
     * valid time.
     */
    private String latestOrderTime;
    private String nickName;
    private String orderCount;
    private String payMoney;
    private String registerTime;

    /**
     * Not part of the sample listing above; stays null until setIllegalReason runs.
     */
    private String illegalReason;  //异常原因

    public String getIllegalReason() {
        return illegalReason;
    }

    public void setIllegalReason(String illegalReason) {
        this.illegalReason = illegalReason;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChanelSourceName() {
        return chanelSourceName;
    }

    public void setChanelSourceName(String chanelSourceName) {
        this.chanelSourceName = chanelSourceName;
    }

    public String getFinishOrderCount() {
        return finishOrderCount;
    }

    public void setFinishOrderCount(String finishOrderCount) {
        this.finishOrderCount = finishOrderCount;
    }

    public String getInviteeName() {
        return inviteeName;
    }

    public void setInviteeName(String inviteeName) {
        this.inviteeName = inviteeName;
    }

    public String getLatestOrderTime() {
        return latestOrderTime;
    }

    public void setLatestOrderTime(String latestOrderTime) {
        this.latestOrderTime = latestOrderTime;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }
}
