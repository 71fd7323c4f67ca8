/*
 * Read-only description of a coupon activity: an id, a background, a status, a needPop flag and a
 * list of CouponsDTO entries. Each coupon keeps money values such as discountAmount, discountRate
 * and minAmount as strings, so callers must parse them before doing arithmetic.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class CouponActivityGetBean {
    private String activityId;
    private String background;
    private List<CouponsDTO> coupons;
    /**
     * needPop reads false when the value was never supplied, so an absent flag looks the same as
     * an explicit false.
     */
    private boolean needPop;
    private int status;

    public int getStatus() {
        return status;
    }

    public String getBackground() {
        return background;
    }

    public List<CouponsDTO> getCoupons() {
        return coupons;
    }

    public String getActivityId() {
        return activityId;
    }

    public boolean isNeedPop() {
        return needPop;
    }

    public static class CouponsDTO {
        private int couponCount;
        private int couponType;
        private String couponTypeDesc;
        private String discountAmount;
        private String discountRate;
        /**
         * discountAmount and discountRate exist side by side. discountType is the int stored with
         * them and defaults to 0.
         */
        private int discountType;
        private String minAmount;
        private String name;

        public int getCouponCount() {
            return couponCount;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getCouponTypeDesc() {
            return couponTypeDesc;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountRate() {
            return discountRate;
        }

        public int getDiscountType() {
            return discountType;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getName() {
            return name;
        }
    }
}
