/*
 * Binds coupon cards. Card level 3 gets one set of upgrade prompt, background, icon and button
 * drawables, and every other level gets the other set.
 */
package com.prirovik.driver.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponBean;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    private int status;

    public MyCouponAdapter(List<CouponBean> list, int status) {
        // The layout is fixed at construction: status 0 inflates item_coupon, and any other value
        // inflates item_card.
        super(status == 0 ? R.layout.item_coupon : R.layout.item_card, list);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        holder.setText(R.id.tvTitle, item.getCardTitle());
        // A level of exactly 3 picks the first prompt. Any other level, including unexpected
        // values, picks the second.
        holder.setText(R.id.tvDate, item.getCardLevel() == 3 ? "升至黄金可享专属客服，60s即时接单" : "升至钻石可享自动接单、实时接单");
        ConstraintLayout clMain = holder.findView(R.id.clMain);
        ImageView ivIcon = holder.findView(R.id.ivIcon);
        TextView tvToImprove = holder.findView(R.id.tvToImprove);
        clMain.setBackground(getContext().getResources().getDrawable(item.getCardLevel() == 3 ? R.drawable.bg_r10_ff8e8 : R.drawable.bg_r10_ffaeb));
        ivIcon.setImageDrawable(getContext().getDrawable(item.getCardLevel() == 3 ? R.mipmap.ic_huangjin_vip : R.mipmap.ic_zuanshi_vip));
        // The button's text and colour are set on every bind, so a recycled card never shows stale
        // button text.
        tvToImprove.setTextColor(getContext().getResources().getColor(dev.utils.R.color.white));
        tvToImprove.setText("立即领取");
        tvToImprove.setBackground(getContext().getResources().getDrawable(item.getCardLevel() == 3 ? R.drawable.bg_r30_8890 : R.drawable.bg_r30_2557));
    }
}
