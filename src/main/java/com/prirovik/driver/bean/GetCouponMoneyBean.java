/*
 * Holds a single coupon money amount as a string, which reads null until set. Nothing here parses
 * or checks it.
 */
package com.prirovik.driver.bean;

public class GetCouponMoneyBean {

    /**
     * couponMoney : string
     */

    String couponMoney;

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }
}
