/*
 * Read-only coupon display data: an amount string, an int count that defaults to 0, and the
 * content text.
 */
package com.prirovik.driver.bean;

public class DriverInformationFeeCouponDisplayBean {
    private String amount;
    private int count;
    private String couponDisplayContent;

    public String getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public String getCouponDisplayContent() {
        return couponDisplayContent;
    }
}
