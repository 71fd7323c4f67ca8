/*
 * Runs after the popup dismisses from a coupon row's button tap, passing the captured coupon's
 * type to the popup listener's jumpType, reached through the captured click listener, if a
 * listener was supplied.
 */
package com.prirovik.driver.dialog;

import com.prirovik.driver.bean.CouponActivityGetBean;

class XCoupouPopupNew$2$1$1 implements Runnable {
    final XCoupouPopupNew$2$1 itemChildClickListener;
    final CouponActivityGetBean.CouponsDTO couponsDTO;

    XCoupouPopupNew$2$1$1(XCoupouPopupNew$2$1 itemChildClickListener, CouponActivityGetBean.CouponsDTO couponsDTO) {
        this.itemChildClickListener = itemChildClickListener;
        this.couponsDTO = couponsDTO;
    }

    public void run() {
        if (this.itemChildClickListener.bannerAdapter.popup.listener != null) {
            this.itemChildClickListener.bannerAdapter.popup.listener.jumpType(this.couponsDTO.getCouponType());
        }
    }
}
