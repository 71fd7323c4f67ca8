/*
 * Holds the data for paying a fine: amounts, a balance, several text fields, an order number and a
 * list of payment channels. Each accessor reads or writes a single field directly, with no
 * validation. Amounts are strings, so no sum or difference of fine and balance is computed here.
 */
package com.prirovik.driver.driving.bean;

import com.prirovik.driver.bean.PayChannelListDTO;

import java.util.List;

public class DjPayFineBean {

    private String balance;
    private String fineMoney;
    /**
     * Boxed Integer, so an absent value reads as null. Unboxing it directly in an int comparison
     * would throw NullPointerException.
     */
    private Integer ifShowSmoothPay;
    private String markRedText;
    private String msgFee;
    private String orderNo;
    /**
     * payMoney, fineMoney and balance are independent strings, and nothing here checks that they
     * agree.
     */
    private String payMoney;
    private String selectedFineTip;
    private String tip;
    private String title;
    /**
     * Null until set. The getter returns the same list reference, so changes a caller makes to it
     * are seen through this bean.
     */
    private List<PayChannelListDTO> payChannelList;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFineMoney() {
        return fineMoney;
    }

    public void setFineMoney(String fineMoney) {
        this.fineMoney = fineMoney;
    }

    public Integer getIfShowSmoothPay() {
        return ifShowSmoothPay;
    }

    public void setIfShowSmoothPay(Integer ifShowSmoothPay) {
        this.ifShowSmoothPay = ifShowSmoothPay;
    }

    public String getMarkRedText() {
        return markRedText;
    }

    public void setMarkRedText(String markRedText) {
        this.markRedText = markRedText;
    }

    public String getMsgFee() {
        return msgFee;
    }

    public void setMsgFee(String msgFee) {
        this.msgFee = msgFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getSelectedFineTip() {
        return selectedFineTip;
    }

    public void setSelectedFineTip(String selectedFineTip) {
        this.selectedFineTip = selectedFineTip;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PayChannelListDTO> getPayChannelList() {
        return payChannelList;
    }

    public void setPayChannelList(List<PayChannelListDTO> payChannelList) {
        this.payChannelList = payChannelList;
    }

}
