/*
 * Holds payment strings for one order: its order number, a balance-pay value, and an alipay and a
 * wxpay order string. All are text with plain getters and setters and are null until set.
 */
package com.prirovik.driver.bean;

public class PayMyString {

    /**
     * The order number is kept as text, so leading zeros or letters stay exactly as given.
     */
    private String orderno;
    private String balancePay;
    private String alipayOrderString;
    private String wxpayOrderString;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getBalancePay() {
        return balancePay;
    }

    public void setBalancePay(String balancePay) {
        this.balancePay = balancePay;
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
}
