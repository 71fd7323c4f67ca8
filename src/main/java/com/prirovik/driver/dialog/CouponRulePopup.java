/*
 * Shows a coupon's rules in a centered popup. onCreate fills a validity line, a
 * threshold-and-discount line and an optional rule section from the CouponBean, and sets the title
 * when one is given. It also wires the confirm button to CouponRulePopupClickListener, which
 * dismisses the popup. The FoldTextView texts are set in posted Runnables, so they are applied
 * after onCreate returns and read couponBean at that later time.
 */
package com.prirovik.driver.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.widget.FoldTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponBean;

public class CouponRulePopup extends CenterPopupView {
    private String title;
    private CouponBean couponBean;

    public CouponRulePopup(@NonNull Context context, String title, CouponBean couponBean) {
        super(context);
        this.title = title;
        this.couponBean = couponBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tvTitle);
        FoldTextView tv11 = findViewById(R.id.tv11);
        FoldTextView tv22 = findViewById(R.id.tv22);
        TextView tv3 = findViewById(R.id.tv3);
        FoldTextView tv33 = findViewById(R.id.tv33);
        tv11.post(new Runnable() {
            @Override
            public void run() {
                tv11.setText(couponBean.getValidInDesc());
            }
        });
        // Threshold label: a useLimit of 0 gives "无门槛", which the zero branch below puts in front
        // of the discount.
        String menkan = couponBean.getUseLimit() == 0 ? "无门槛" : "满" + couponBean.getUseLimit() + "元可用";
        tv22.post(new Runnable() {
            @Override
            public void run() {
                // Example: useLimit 0 and money 5 give "无门槛，立减" + getPrice("5") + "元"; useLimit 50
                // and money 10 give "满" + getPrice("50") + "减" + getPrice("10") + "元".
                if (couponBean.getUseLimit()==0){
                    tv22.setText(menkan + "，立减" + PriceUtil.getPrice(String.valueOf(couponBean.getMoney())) + "元");

                }else {
                    tv22.setText("满" + PriceUtil.getPrice(String.valueOf(couponBean.getUseLimit())) + "减" + PriceUtil.getPrice(String.valueOf(couponBean.getMoney())) + "元");

                }
            }
        });
        // A null or empty rule hides both the rule label and its text rather than leaving an empty
        // section.
        if (!TextUtils.isEmpty(couponBean.getCouponRule())) {
            tv3.setVisibility(VISIBLE);
            tv33.setVisibility(VISIBLE);
            tv33.post(new Runnable() {
                @Override
                public void run() {
                    tv33.setText(couponBean.getCouponRule());
                }
            });
        } else {
            tv3.setVisibility(GONE);
            tv33.setVisibility(GONE);
        }

        // A null or empty title leaves tvTitle as the layout supplies it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        findViewById(R.id.tvConfirm).setOnClickListener(new CouponRulePopupClickListener(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_coupon_rule1;
    }
}
