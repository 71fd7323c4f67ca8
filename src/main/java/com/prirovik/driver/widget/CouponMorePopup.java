/*
 * Shows a bubble popup attached to another view, offering card and rule entries. Tapping either
 * entry calls the matching ClickListener method and then dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.prirovik.driver.R;

public class CouponMorePopup extends BubbleAttachPopupView {

    /**
     * Both click handlers call this listener without a null check, so it must be set through the
     * constructor.
     */
    ClickListener clickListener;

    public CouponMorePopup(@NonNull Context context, ClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_coupon_more;
    }

    public interface ClickListener {
        public void cardClick();

        public void ruleClick();

        public void quanClick();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvSxCard).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss is called.
                clickListener.cardClick();
                dismiss();
            }
        });

        findViewById(R.id.tvRule).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.ruleClick();
                dismiss();
            }
        });

    }
}
