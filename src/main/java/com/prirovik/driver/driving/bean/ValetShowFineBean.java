/*
 * Read-only payment data: two order strings and a balancePay int; this class never assigns them,
 * so they stay null and 0 unless set from outside.
 */
package com.prirovik.driver.driving.bean;

public class ValetShowFineBean {
    private String alipayOrderString;
    private int balancePay;
    private String wxpayOrderString;

    public String getAlipayOrderString() {
        return alipayOrderString;
    }

    public String getWxpayOrderString() {
        return wxpayOrderString;
    }

    public int getBalancePay() {
        return balancePay;
    }
}
