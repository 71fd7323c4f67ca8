/*
 * Holds the strings needed to start one payment: an alipay and a wxpay order string, a balance-pay
 * value, an adapay order number and an adapay alipay order string, and an int alipayChannel, all
 * through plain getters and setters.
 */
package com.prirovik.driver.bean;

public class PayString {

    private String alipayOrderString;
    private String wxpayOrderString;
    private String balancePay;
    /**
     * The class makes no choice between alipayOrderString and adapayAlipayOrderString;
     * alipayChannel is stored beside them unchecked, and callers pick which string to use.
     */
    private int alipayChannel;
    private String adapayOrderNo;

    public String getAdapayAlipayOrderString() {
        return adapayAlipayOrderString;
    }

    public void setAdapayAlipayOrderString(String adapayAlipayOrderString) {
        this.adapayAlipayOrderString = adapayAlipayOrderString;
    }

    /**
     * Declared after its accessors; Java lets methods use a field declared further down.
     */
    private String adapayAlipayOrderString;

    public int getAlipayChannel() {
        return alipayChannel;
    }

    public void setAlipayChannel(int alipayChannel) {
        this.alipayChannel = alipayChannel;
    }

    public String getAdapayOrderNo() {
        return adapayOrderNo;
    }

    public void setAdapayOrderNo(String adapayOrderNo) {
        this.adapayOrderNo = adapayOrderNo;
    }

    public String getAlipayOrderString() {
        return alipayOrderString;
    }

    public void setAlipayOrderString(String alipayOrderString) {
        this.alipayOrderString = alipayOrderString;
    }

    public String getWxpayOrderString() {
        return wxpayOrderString;
    }

    public void setWxpayOrderString(String wxpayOrderString) {
        this.wxpayOrderString = wxpayOrderString;
    }

    public String getBalancePay() {
        return balancePay;
    }

    public void setBalancePay(String balancePay) {
        this.balancePay = balancePay;
    }



}
