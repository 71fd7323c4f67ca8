/*
 * Renders each CouponBean as a selectable coupon card in a BaseQuickAdapter list. Two adapter-wide
 * fields shape every row: isDaijia picks which bean getters supply the name, threshold and amount,
 * and status 1 adds the unavailable-reason strip. Discount type 1 shows a fixed amount in yuan.
 * Other types show the rate divided by 10 with a cap, or a free-order badge when the rate is empty
 * or zero. The highlight comes from bean.isSelect(), so callers flip that flag and refresh the
 * row.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponBean;

import java.util.List;

public class MyCouponListSelectAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    int status;//1表示不可用

    public int getStatus() {
        return status;
    }

    /**
     * Applies to every row, but rows already bound keep their old look until the adapter is
     * notified.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * When true, convert reads getName/getLimit/getMoney instead of
     * getCouponName/getMinAmount/getDiscountAmount.
     */
    boolean isDaijia;

    public boolean isDaijia() {
        return isDaijia;
    }

    public void setDaijia(boolean daijia) {
        isDaijia = daijia;
    }

    public MyCouponListSelectAdapter(List<CouponBean> data) {
        super(R.layout.item_my_coupon_list_select, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CouponBean bean) {
        String couponName;
        String limit;
        String money;

        // Both branches end with strings, so the threshold and amount below go through the same
        // parsing and PriceUtil formatting.
        if (!isDaijia) {
            couponName = bean.getCouponName();
            limit = bean.getMinAmount();
            money = bean.getDiscountAmount();
        } else {
            couponName = bean.getName();
            limit = bean.getLimit();
            money = String.valueOf(bean.getMoney());
        }

        viewHolder.setText(R.id.tv_detail, couponName);

        // An empty or null limit hides the label. "0" or "0.00" shows the no-threshold text. "100"
        // shows the spend-at-least text built from PriceUtil.getPrice("100"). Non-numeric text
        // makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(limit)) {
            if (Double.parseDouble(limit) == 0) {
                viewHolder.setText(R.id.tvWuMenKai, "无门槛");
            } else {
                viewHolder.setText(R.id.tvWuMenKai, "满" + PriceUtil.getPrice(limit) + "元可用");
            }
            viewHolder.setGone(R.id.tvWuMenKai, false);
        } else {
            viewHolder.setGone(R.id.tvWuMenKai, true);
        }

        // Rows are recycled, so both views are reset before the branch below decides; otherwise a
        // row that once showed the free badge would keep it.
        viewHolder.setGone(R.id.tvMianDan, true);//默认优惠券
        viewHolder.setGone(R.id.llMoney, false);
        if (bean.getDiscountType() == 1) {


            // Both branches write empty text, so tv_limit is always cleared for fixed-amount
            // coupons.
            if (!TextUtils.isEmpty(limit) && Double.valueOf(limit) != 0) {
                viewHolder.setText(R.id.tv_limit, "");
            } else {
                viewHolder.setText(R.id.tv_limit, "");
            }
            viewHolder.setText(R.id.tv_money, PriceUtil.getPrice(money));
            viewHolder.setText(R.id.tvUnit, "元");
        } else {
            viewHolder.setText(R.id.tv_limit, "最高减" + PriceUtil.getPrice(bean.getDiscountLimit()) + "元");
            if (!TextUtils.isEmpty(bean.getDiscountRate()) && Double.valueOf(bean.getDiscountRate()) != 0) {
                // The rate is divided by 10 before formatting: a rate of "85" becomes 8.5, shown
                // with the 折 unit.
                viewHolder.setText(R.id.tv_money, PriceUtil.getPrice(Double.valueOf(bean.getDiscountRate()) / 10 + ""));
                viewHolder.setText(R.id.tvUnit, "折");
            } else {
                viewHolder.setGone(R.id.llMoney, true);
                viewHolder.setGone(R.id.tvMianDan, false);
            }
        }

        //有效期
        viewHolder.setText(R.id.tv_time, bean.getValidDesc());
        TextView tvTime = viewHolder.getView(R.id.tv_time);
        // Expiring today or tomorrow is highlighted in #FF3F40 and every other description is
        // grey. getValidDesc must be non-null here because equals is called on it.
        if (bean.getValidDesc().equals("今日到期") || bean.getValidDesc().equals("明日到期")) {
            tvTime.setTextColor(Color.parseColor("#FF3F40"));
        } else {
            tvTime.setTextColor(Color.parseColor("#898989"));
        }

        ImageView ivSelect = viewHolder.getView(R.id.ivSelect);
        ConstraintLayout clBg = viewHolder.getView(R.id.clBg);
        //判断是否选中
        if (bean.isSelect()) {
            clBg.setBackgroundResource(R.drawable.bg_h_r10_ff6a00_fdeee0);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            clBg.setBackgroundResource(R.drawable.bg_r10_ffffff);
            ivSelect.setVisibility(View.GONE);
        }

        if (status == 1) {
            viewHolder.setGone(R.id.llBottom, false);
            viewHolder.setGone(R.id.viewBg, false);
            // The reason text is set in a Runnable posted to llBottom, so it runs on a later
            // main-thread pass after the visibility changes above.
            viewHolder.getView(R.id.llBottom).post(new Runnable() {
                @Override
                public void run() {
                    viewHolder.setText(R.id.tv_noUseReson, "不可用原因：" + bean.getNoUseReson());
                }
            });
        } else {
            viewHolder.setGone(R.id.llBottom, true);
            viewHolder.setGone(R.id.viewBg, true);
        }
    }


}
