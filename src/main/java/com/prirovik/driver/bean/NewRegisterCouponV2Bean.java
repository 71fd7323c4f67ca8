/*
 * Holds one background photo string for a new-register coupon. It reads null until set.
 */
package com.prirovik.driver.bean;

public class NewRegisterCouponV2Bean {
    private String backgroundPhoto;

    public String getBackgroundPhoto() {
        return backgroundPhoto;
    }

    public void setBackgroundPhoto(String backgroundPhoto) {
        this.backgroundPhoto = backgroundPhoto;
    }
}
