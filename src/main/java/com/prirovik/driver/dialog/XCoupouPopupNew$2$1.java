/*
 * Handles taps on child views in one banner page's coupon list, turning a row-button tap into a
 * dismissal followed by a coupon-type jump.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponActivityGetBean;

class XCoupouPopupNew$2$1 implements OnItemChildClickListener {
    final XCoupouPopupNew$2 bannerAdapter;
    final CouponActivityGetBean bean;

    XCoupouPopupNew$2$1(XCoupouPopupNew$2 bannerAdapter, CouponActivityGetBean bean) {
        this.bannerAdapter = bannerAdapter;
        this.bean = bean;
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final CouponActivityGetBean.CouponsDTO couponsDTO = (CouponActivityGetBean.CouponsDTO) adapter.getItem(position);
        // Row-button taps are ignored on pages whose status is 1, and the coupon lookup above runs
        // for every child tap, even an ignored one.
        if (view.getId() == R.id.tvBtn && this.bean.getStatus() != 1) {
            this.bannerAdapter.popup.dismissWith(new XCoupouPopupNew$2$1$1(this, couponsDTO));
        }
    }
}
