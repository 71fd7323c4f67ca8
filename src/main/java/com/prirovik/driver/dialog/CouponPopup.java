/*
 * Shows a centered coupon popup. onCreate loads the coupon's background photo into the image view
 * through GlideUtil and hands the close icon a CouponPopupClickListener, which dismisses this
 * popup.
 */
package com.prirovik.driver.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.NewRegisterCouponV2Bean;

public class CouponPopup extends CenterPopupView {
    Context context;
    NewRegisterCouponV2Bean coupon;

    public CouponPopup(@NonNull Context context, NewRegisterCouponV2Bean coupon) {
        super(context);
        this.context=context;
        this.coupon = coupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new CouponPopupClickListener(this));
        ImageView imageView = findViewById(R.id.ivImg);
        // coupon is dereferenced here without a null check, so the constructor must receive a
        // non-null bean.
        GlideUtil.showImgDialog(context, coupon.getBackgroundPhoto(), imageView);
    }
    @Override
    protected int getImplLayoutId() {
        return com.prirovik.driver.R.layout.view_popup_coupon;
    }
}
