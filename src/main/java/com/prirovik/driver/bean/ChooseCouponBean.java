/*
 * Groups coupons into two CouponBean lists, usable and unUsable, plus an int flag; the accessors
 * store and return the given list references without checks.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class ChooseCouponBean {

    private List<CouponBean> unUsable;
    private List<CouponBean> usable;
    /**
     * An int rather than a boolean; nothing here fixes which values are allowed.
     */
    private int canDriverUseCoupon;

    public List<CouponBean> getUnUsable() {
        return unUsable;
    }

    public void setUnUsable(List<CouponBean> unUsable) {
        this.unUsable = unUsable;
    }

    public List<CouponBean> getUsable() {
        return usable;
    }

    public void setUsable(List<CouponBean> usable) {
        this.usable = usable;
    }

    public int getCanDriverUseCoupon() {
        return canDriverUseCoupon;
    }

    public void setCanDriverUseCoupon(int canDriverUseCoupon) {
        this.canDriverUseCoupon = canDriverUseCoupon;
    }
}
