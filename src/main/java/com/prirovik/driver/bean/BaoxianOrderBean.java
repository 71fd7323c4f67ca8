/*
 * Carries an order id paired with a string flag, both read-only.
 */
package com.prirovik.driver.bean;

public class BaoxianOrderBean {
    private String flag;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public String getFlag() {
        return flag;
    }
}
