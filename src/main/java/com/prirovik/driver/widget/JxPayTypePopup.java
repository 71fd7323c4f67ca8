/*
 * Bottom popup where a logged-in user picks how to pay for an order, from up to three pay rows and
 * a coupon row. The constructor only stores order and coupon state. onCreate binds the views,
 * calls initView to decide which rows are visible or disabled, then wires the click listeners. An
 * accepted tap calls selectTab, which restyles the rows and records the choice in type, then
 * reports that type through CallBack.onCallback and dismisses. setCouponItem and setUnClickUi
 * restyle the coupon row and the second pay row from the coupon count, coupon usability, errorCode
 * 390 and deduction.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.SpannableStringUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ControlPromptBean;
import com.prirovik.driver.bean.QueryDriverPickOrderLogBean;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class JxPayTypePopup extends BottomPopupView {
    /**
     * Last chosen option, passed to the callback: 1 to 3 for the pay rows, 4 for a coupon. It
     * stays 0 until a row is accepted.
     */
    int type = 0;
    Context context;
    ShadowLayout shadowLayout_1, shadowLayout_2, shadowLayout_3, shadowLayout_4;

    String informationFeeCloseSwitchState;

    LinearLayout ll1, ll2, ll3, llCoupon;
    TextView tvLabel1, tvLabel2, tvLabel3;
    TextView tvText1, tvText2, tvText3;
    ImageView iv1, iv2, iv3;
    TextView tv1, tv2, tv3, tvPrice, tvCouponSelect;
    CallBack callBack;
    LinearLayout llCouponSelect;
    ImageView ivCouponSelect;
    /**
     * The value 390 makes the second pay row show disabled through setUnClickUi instead of showing
     * as a normal choice.
     */
    int errorCode;
    String orderno;
    int quoteFlag;
    /**
     * Null or "0" means no coupon is applied yet, so setCouponItem shows the coupon picker row.
     * Any other value shows the llCoupon row with price as a discount.
     */
    String couponId;
    String price;
    int num;//可用优惠券张数，0为无
    /**
     * Only 1 lets coupons be used. Any other value makes setCouponItem show the "not usable on
     * this order" state, and the ll4 listener ignores taps.
     */
    int canDriverUseCoupon;
    ControlPromptBean controlPromptBean;
    int deduction;//1：审核期间费用抵扣不可用优惠券，0是可用优惠券
    /**
     * queryDriverPickOrderLog reads getDriverType from this with no null check, so it must be
     * non-null whenever the user is logged in.
     */
    QueryDriverPickOrderLogBean queryDriverPickOrderLogBean;

    /**
     * Views are not bound yet at this point, so the constructor only stores values. All layout
     * decisions wait for onCreate.
     */
    public JxPayTypePopup(Context context, int errorCode, String informationFeeCloseSwitchState, String orderno, int quoteFlag, String couponId, String price, int deduction, int num, int canDriverUseCoupon, ControlPromptBean controlPromptBean, QueryDriverPickOrderLogBean queryDriverPickOrderLogBean, CallBack callBack) {
        super(context);
        this.context = context;
        this.informationFeeCloseSwitchState = informationFeeCloseSwitchState;
        this.callBack = callBack;
        this.errorCode = errorCode;
        this.orderno = orderno;
        this.quoteFlag = quoteFlag;
        this.couponId = couponId;
        this.price = price;
        this.num = num;
        this.canDriverUseCoupon = canDriverUseCoupon;
        this.controlPromptBean = controlPromptBean;
        this.deduction = deduction;
        this.queryDriverPickOrderLogBean = queryDriverPickOrderLogBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_jx_popup_pay_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Every view field must be bound before initView runs, because initView and the methods it
        // calls dereference them directly.
        tvLabel1 = findViewById(R.id.tvLabel1);
        tvLabel2 = findViewById(R.id.tvLabel2);
        tvLabel3 = findViewById(R.id.tvLabel3);

        tvText1 = findViewById(R.id.tvText1);
        tvText2 = findViewById(R.id.tvText2);
        tvText3 = findViewById(R.id.tvText3);

        shadowLayout_1 = findViewById(R.id.shadowLayout_1);
        shadowLayout_2 = findViewById(R.id.shadowLayout_2);
        shadowLayout_3 = findViewById(R.id.shadowLayout_3);
        shadowLayout_4 = findViewById(R.id.shadowLayout_4);

        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        ll3 = findViewById(R.id.ll3);
        llCoupon = findViewById(R.id.llCoupon);

        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tvPrice = findViewById(R.id.tvPrice);

        llCouponSelect = findViewById(R.id.llCouponSelect);
        tvCouponSelect = findViewById(R.id.tvCouponSelect);
        ivCouponSelect = findViewById(R.id.ivCouponSelect);


        initView();
        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.vClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each pay row highlights itself, reports its number to the callback, then dismisses.
        // Because the popup closes right away, the highlight is visible only briefly.
        findViewById(R.id.ll1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
                if (callBack != null) callBack.onCallback(type);
                dismiss();
            }
        });
        findViewById(R.id.ll2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
                if (callBack != null) callBack.onCallback(type);
                dismiss();
            }
        });
        findViewById(R.id.ll3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(3);
                if (callBack != null) callBack.onCallback(type);
                dismiss();
            }
        });
        // ll4 and llCoupon share the same guards in this order: no coupons (or, for ll4, coupons
        // not usable on this order) is ignored silently, then the deduction toast, then the
        // control-prompt toast. Type 4 is reported only if all three pass.
        findViewById(R.id.ll4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ll4 checks both the coupon count and canDriverUseCoupon. llCoupon below checks
                // only num, since setCouponItem makes llCoupon visible only when
                // canDriverUseCoupon is 1.
                if (num == 0 || canDriverUseCoupon != 1) return;
                if (deduction == 1){
                    ToastUtil.show("本单收益抵扣审核激活费，暂无法使用优惠券");
                    return;
                }
                // Both the bean and its type are null-checked before equals. Any other type, or a
                // null bean, lets the coupon choice through.
                if (null!=controlPromptBean&&null!=controlPromptBean.getType()&&controlPromptBean.getType().equals("increase_information_fee_ratio")){
                    ToastUtil.show("因不符合平台服务规则，暂无法使用优惠券");
                    return;
                }
                selectTab(4);
                if (callBack != null) callBack.onCallback(type);
                dismiss();
            }
        });
        findViewById(R.id.llCoupon).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num == 0) return;
                if (deduction == 1){
                    ToastUtil.show("本单收益抵扣审核激活费，暂无法使用优惠券");
                    return;
                }
                if (null!=controlPromptBean&&null!=controlPromptBean.getType()&&controlPromptBean.getType().equals("increase_information_fee_ratio")){
                    ToastUtil.show("因不符合平台服务规则，暂无法使用优惠券");
                    return;
                }
                selectTab(4);
                if (callBack != null) callBack.onCallback(type);
                dismiss();
            }
        });
    }

    /**
     * Every call first resets all three pay rows to the unselected grey style, then applies the
     * blue selected style to the row matching type. For type 4, or any value outside 1 to 3, the
     * switch matches nothing, so only the field changes and all three rows stay grey.
     */
    void selectTab(int type) {
        this.type = type;

        ll1.setBackgroundResource(R.drawable.bg_r10_ffffff);
        tvLabel1.setTextColor(Color.parseColor("#ff757575"));
        tvLabel1.setBackgroundResource(R.drawable.bg_r5_eeeff1);
        tvText1.setTextColor(Color.parseColor("#ff757575"));
        iv1.setImageResource(R.mipmap.ic_jx_pay_type_1);

        ll2.setBackgroundResource(R.drawable.bg_r10_ffffff);
        tvLabel2.setTextColor(Color.parseColor("#ff757575"));
        tvLabel2.setBackgroundResource(R.drawable.bg_r5_eeeff1);
        tvText2.setTextColor(Color.parseColor("#ff757575"));
        iv2.setImageResource(R.mipmap.ic_jx_pay_type_2);

        ll3.setBackgroundResource(R.drawable.bg_r10_ffffff);
        tvLabel3.setTextColor(Color.parseColor("#ff757575"));
        tvLabel3.setBackgroundResource(R.drawable.bg_r5_eeeff1);
        tvText3.setTextColor(Color.parseColor("#ff757575"));
        iv3.setImageResource(R.mipmap.ic_jx_pay_type_3);

        // The tv1 to tv3 texts are reset here too, so a previous highlight never lingers when the
        // choice changes.
        tv1.setTextColor(Color.parseColor("#222222"));
        tv2.setTextColor(Color.parseColor("#222222"));
        tv3.setTextColor(Color.parseColor("#222222"));
        switch (type) {
            case 1:
                ll1.setBackgroundResource(R.drawable.bg_r10_006eff);
                tvLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                tvLabel1.setBackgroundResource(R.drawable.bg_r13_4dffffff);
                tvText1.setTextColor(Color.parseColor("#FFFFFF"));
                iv1.setImageResource(R.mipmap.ic_jx_pay_type_1_s);
                tv1.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                ll2.setBackgroundResource(R.drawable.bg_r10_006eff);
                tvLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                tvLabel2.setBackgroundResource(R.drawable.bg_r13_4dffffff);
                tvText2.setTextColor(Color.parseColor("#FFFFFF"));
                iv2.setImageResource(R.mipmap.ic_jx_pay_type_2_s);
                tv2.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 3:
                ll3.setBackgroundResource(R.drawable.bg_r10_006eff);
                tvLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                tvLabel3.setBackgroundResource(R.drawable.bg_r13_4dffffff);
                tvText3.setTextColor(Color.parseColor("#FFFFFF"));
                iv3.setImageResource(R.mipmap.ic_jx_pay_type_3_s);
                tv3.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * All optional rows start hidden, so each later step only has to turn on the rows it needs.
     */
    void initView() {
        shadowLayout_1.setVisibility(View.GONE);
        shadowLayout_2.setVisibility(View.GONE);
        shadowLayout_3.setVisibility(View.GONE);
        llCoupon.setVisibility(View.GONE);
        shadowLayout_4.setVisibility(View.GONE);

        // If the user is not logged in, the method stops here and every optional row stays hidden,
        // leaving no choice that can be tapped.
        if (!UserUtil.getInstance().isLogin()) return;

        queryDriverPickOrderLog();
    }


    private void queryDriverPickOrderLog() {

        // Driver type 3 gets row 1 and never a coupon row. Row 3 is shown normally, unless
        // errorCode is 390, in which case row 3 stays hidden and row 2 appears disabled instead.
        if (queryDriverPickOrderLogBean.getDriverType() == 3) {
            shadowLayout_1.setVisibility(View.VISIBLE);
            shadowLayout_4.setVisibility(View.GONE);
            llCoupon.setVisibility(View.GONE);
            if (errorCode == 390) {
                setUnClickUi();
            } else {
                shadowLayout_3.setVisibility(View.VISIBLE);
            }
        } else {
            shadowLayout_1.setVisibility(View.VISIBLE);

            setCouponItem();
            // For other driver types, the switch state "1" hides row 2 outright. Otherwise
            // errorCode 390 shows row 2 disabled, and any other code shows it as a normal choice.
            if ("1".equals(informationFeeCloseSwitchState)) {
                shadowLayout_2.setVisibility(View.GONE);
            } else {
                if (errorCode == 390) {
                    setUnClickUi();
                } else {
                    shadowLayout_2.setVisibility(View.VISIBLE);
                }
            }
        }


        // This runs after both branches, so deduction 1 shows row 2 disabled even when the branch
        // above hid it or the driver type was 3.
        if (deduction == 1) {
            setUnClickUi();
        }
    }

    /**
     * Example: canDriverUseCoupon 1, couponId "0", num 2 shows shadowLayout_4 with "2张可用", with
     * "2张" highlighted in #FE3232, and it is clickable. With couponId "15", llCoupon shows "-¥"
     * followed by PriceUtil.getPrice(price).
     */
    void setCouponItem() {
        if (canDriverUseCoupon == 1) {
            if (couponId != null && !couponId.equals("0")) {
                llCoupon.setVisibility(View.VISIBLE);
                tvPrice.setText("-¥" + PriceUtil.getPrice(price));
            } else {
                shadowLayout_4.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.GONE);
                // A positive count gives the orange, clickable picker. A count of zero or below
                // gives the grey "none available" state, and setClickable(false) is applied.
                if (num > 0) {
                    List<String> list = new ArrayList<>();
                    list.add(num + "张");
                    SpannableStringUtils.setHighLineText(num + "张可用", list, tvCouponSelect, "#FE3232");
                    shadowLayout_4.setClickable(true);
                    llCouponSelect.setBackgroundResource(R.drawable.bg_r10_ffe0b2);
                    tvCouponSelect.setTextColor(Color.parseColor("#ff8d2c00"));
                    ivCouponSelect.setImageResource(R.mipmap.ic_order_coupon2);
                } else {
                    shadowLayout_4.setClickable(false);
                    llCouponSelect.setBackgroundResource(R.drawable.bg_r10_b0b0b0);
                    tvCouponSelect.setText("暂无可用");
                    tvCouponSelect.setTextColor(Color.parseColor("#ffffff"));
                    ivCouponSelect.setImageResource(R.mipmap.ic_order_coupon2_n);
                }
            }

        } else {
            // Coupons are not usable on this order, so the picker is still shown, but greyed out
            // and not clickable, with an explanatory label.
            tvPrice.setVisibility(View.GONE);
            shadowLayout_4.setVisibility(View.VISIBLE);
            shadowLayout_4.setClickable(false);
            llCouponSelect.setBackgroundResource(R.drawable.bg_r10_b0b0b0);
            tvCouponSelect.setText("本单不可用券");
            tvCouponSelect.setTextColor(Color.parseColor("#ffffff"));
            ivCouponSelect.setImageResource(R.mipmap.ic_order_coupon2_n);
        }

    }

    /**
     * Shows row 2 but disables ll2, so taps on it never reach its listener. The red text explains
     * that paying the fee yourself is not supported for this order. A later selectTab call resets
     * row 2's background and text colours, but not its enabled state or text.
     */
    void setUnClickUi() {
        shadowLayout_2.setVisibility(View.VISIBLE);
        ll2.setEnabled(false);
        ll2.setBackgroundResource(R.drawable.bg_r10_e5e5e5);
        tvLabel2.setTextColor(Color.parseColor("#757575"));
        tvLabel2.setBackgroundResource(R.drawable.bg_r13_ffffff);
        tvText2.setTextColor(Color.parseColor("#FE3232"));
        tvText2.setText("本单不支持自行支付服务费，若已线下收款，请扫码代客户支付");
        iv2.setImageResource(R.mipmap.ic_jx_pay_type_2_n);
    }

    /**
     * Receives the chosen type, 1 to 4, once per accepted tap, just before the popup dismisses.
     */
    public interface CallBack {
        void onCallback(int type);
    }
}
