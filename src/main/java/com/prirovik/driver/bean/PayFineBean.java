/*
 * Holds the text values of one fine payment: the fine and fee amounts, balance figures, the amount
 * to pay, and a wxpay and an alipay order string, through plain getters and setters. Every field
 * is a String, so any sum or comparison of amounts needs parsing first.
 */
package com.prirovik.driver.bean;

public class PayFineBean {
    /**
     * The fields have no access modifier, so any class in com.prirovik.driver.bean can read or
     * write them directly and skip the accessors.
     */
    String fineMoney;    //罚金金额
    String msgFee;    //短信费
    String wxpayOrderString;    //微信支付订单串
    String alipayOrderString;    //支付宝支付订单串
    String balance;    //余额
    String balancePay;    //可以使用余额支付
    String payMoney;    //实际要支付的金额


    public String getFineMoney() {
        return fineMoney;
    }

    public void setFineMoney(String fineMoney) {
        this.fineMoney = fineMoney;
    }

    public String getMsgFee() {
        return msgFee;
    }

    public void setMsgFee(String msgFee) {
        this.msgFee = msgFee;
    }

    public String getAlipayOrderString() {
        return alipayOrderString;
    }

    public void setAlipayOrderString(String alipayOrderString) {
        this.alipayOrderString = alipayOrderString;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalancePay() {
        return balancePay;
    }

    public void setBalancePay(String balancePay) {
        this.balancePay = balancePay;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getWxpayOrderString() {
        return wxpayOrderString;
    }

    public void setWxpayOrderString(String wxpayOrderString) {
        this.wxpayOrderString = wxpayOrderString;
    }

}
