/*
 * Carries a single order number string, null until setOrderno is called.
 */
package com.prirovik.driver.bean;

public class ApplylogApplyBean {
    String orderno;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
