/*
 * Holds coupon and fee figures: a driver coupon id and amount, fixed, free and withdrawal fee
 * amounts as doubles, a list of coupons and an integer money field, all set and read through plain
 * accessors.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class VoucherBean {

    private String driverCouponId;
    private double driverCouponMoney;
    private double fixedFeeMoney;
    private double freeFeeMoney;
    private double withDrawFee;
    /**
     * The getter and setter hand over the same list reference, so changes made through either side
     * are seen by the other.
     */
    private List<CouponBean> couponList;

    /**
     * Unlike the other amounts this is an int, so it can hold no fractional part.
     */
    private int money;

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public String getDriverCouponId() {
        return driverCouponId;
    }

    public void setDriverCouponId(String driverCouponId) {
        this.driverCouponId = driverCouponId;
    }

    public double getDriverCouponMoney() {
        return driverCouponMoney;
    }

    public void setDriverCouponMoney(double driverCouponMoney) {
        this.driverCouponMoney = driverCouponMoney;
    }

    public double getFixedFeeMoney() {
        return fixedFeeMoney;
    }

    public void setFixedFeeMoney(double fixedFeeMoney) {
        this.fixedFeeMoney = fixedFeeMoney;
    }

    public double getFreeFeeMoney() {
        return freeFeeMoney;
    }

    public void setFreeFeeMoney(double freeFeeMoney) {
        this.freeFeeMoney = freeFeeMoney;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public double getWithDrawFee() {
        return withDrawFee;
    }

    public void setWithDrawFee(double withDrawFee) {
        this.withDrawFee = withDrawFee;
    }
}
