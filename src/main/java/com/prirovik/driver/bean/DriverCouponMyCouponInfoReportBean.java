/*
 * Holds three coupon counts (expired, unused and used) as ints that read 0 until set. Nothing here
 * keeps them consistent with each other or non-negative.
 */
package com.prirovik.driver.bean;

public class DriverCouponMyCouponInfoReportBean {
    private int expireNum;
    private int unUseNum;
    private int useNum;

    public int getExpireNum() {
        return expireNum;
    }

    public void setExpireNum(int expireNum) {
        this.expireNum = expireNum;
    }

    public int getUnUseNum() {
        return unUseNum;
    }

    public void setUnUseNum(int unUseNum) {
        this.unUseNum = unUseNum;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }
}
