/*
 * Stores one customer row as ten String fields with getters and setters and no logic; numbers,
 * money and times all stay as text. It shares chanelSourceName, nickName, registerTime and
 * illegalReason with CustomerListBeanDriver, but the two types are unrelated, so code cannot pass
 * one where the other is expected.
 */
package com.prirovik.driver.bean;

public class CustomerListBean {

    /**
     * chanelSourceName : 名称1
     * customerPhone :
     * finishMoney : 45.00
     * finishOrderNum : 3
     * lastOrderTime : 2021-09-30 15:00
     * nickName :
     * pic :
     * publishOrderNum : 1
     * registerTime : 2021-09-30 14:59
     */

    private String chanelSourceName;
    private String customerPhone;
    /**
     * finishMoney, finishOrderNum and publishOrderNum are Strings even though the sample above
     * shows numeric values, so sorting or summing them needs parsing, and string order differs
     * from numeric order, for example "10" sorts before "9".
     */
    private String finishMoney;
    private String finishOrderNum;
    private String lastOrderTime;
    private String nickName;
    private String pic;
    private String publishOrderNum;
    private String registerTime;
    /**
     * illegalReason is not in the sample listing above; like every field here it stays null until
     * its setter runs.
     */
    private String illegalReason;  //异常原因


    public String getIllegalReason() {
        return illegalReason;
    }

    public void setIllegalReason(String illegalReason) {
        this.illegalReason = illegalReason;
    }

    public String getChanelSourceName() {
        return chanelSourceName;
    }

    public void setChanelSourceName(String chanelSourceName) {
        this.chanelSourceName = chanelSourceName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getFinishMoney() {
        return finishMoney;
    }

    public void setFinishMoney(String finishMoney) {
        this.finishMoney = finishMoney;
    }

    public String getFinishOrderNum() {
        return finishOrderNum;
    }

    public void setFinishOrderNum(String finishOrderNum) {
        this.finishOrderNum = finishOrderNum;
    }

    public String getLastOrderTime() {
        return lastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPublishOrderNum() {
        return publishOrderNum;
    }

    public void setPublishOrderNum(String publishOrderNum) {
        this.publishOrderNum = publishOrderNum;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }
}
