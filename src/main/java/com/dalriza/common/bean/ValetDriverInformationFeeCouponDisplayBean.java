/*
 * Keeps the amount as a string as received, so callers format or parse it themselves.
 */
package com.dalriza.common.bean;

/**
 * Information-fee coupon shown on the valet driver home: its amount in yuan.
 */
public class ValetDriverInformationFeeCouponDisplayBean {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
