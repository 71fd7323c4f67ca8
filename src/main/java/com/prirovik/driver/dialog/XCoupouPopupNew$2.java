/*
 * Binds each banner page: XBanner hands it the page view and that page's CouponActivityGetBean. It
 * sets the background image, the OK text by status, the coupon list and the three click listeners,
 * each of which captures this adapter so it can reach the popup's listener, list and banner.
 */
package com.prirovik.driver.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.XCouponAdapter;
import com.prirovik.driver.bean.CouponActivityGetBean;
import com.stx.xhb.xbanner.XBanner;

class XCoupouPopupNew$2 implements XBanner.XBannerAdapter {
    final XCoupouPopupNew popup;

    XCoupouPopupNew$2(XCoupouPopupNew popup) {
        this.popup = popup;
    }

    public void loadBanner(XBanner xbanner, Object model, View view, int position) {
        final CouponActivityGetBean bean = (CouponActivityGetBean) model;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        GlideUtil.showImg(this.popup.context, bean.getBackground(), (ImageView) view.findViewById(R.id.ivBg));
        // Status 1 selects the first label, and any other status value, including 0 or negatives,
        // gets the second.
        if (bean.getStatus() == 1) {
            tvOk.setText("立即领取");
        } else {
            tvOk.setText("开心收下");
        }
        // With null coupons the list gets no new adapter, so no row-button listener is attached,
        // but OK and close still get their listeners.
        if (bean.getCoupons() != null) {
            XCouponAdapter xCouponAdapter = new XCouponAdapter(bean.getCoupons());
            xCouponAdapter.setStatus(bean.getStatus());
            recyclerView.setLayoutManager(new LinearLayoutManager(this.popup.context));
            recyclerView.setAdapter(xCouponAdapter);
            // Registering tvBtn is what makes row-button taps reach XCoupouPopupNew$2$1.
            xCouponAdapter.addChildClickViewIds(R.id.tvBtn);
            xCouponAdapter.setOnItemChildClickListener(new XCoupouPopupNew$2$1(this, bean));
        }
        view.findViewById(R.id.tv_ok).setOnClickListener(new XCoupouPopupNew$2$2(this, bean));
        view.findViewById(R.id.iv_close).setOnClickListener(new XCoupouPopupNew$2$3(this));
    }
}
