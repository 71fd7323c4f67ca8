/*
 * Binds each CouponBean to one row of a selectable coupon list, showing the name, the spending
 * threshold, the amount formatted by PriceUtil and the validity text. The validity text is red for
 * the two near-expiry strings and grey for anything else. The row's background and tick icon
 * follow the bean's select flag, so a selection change shows only after the row is bound again.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponBean;

import java.util.List;

public class WithdrawCouponListSelectAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public WithdrawCouponListSelectAdapter(List<CouponBean> dataBeans) {
        super(R.layout.item_withdraw_coupon_list_select, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CouponBean bean) {
        viewHolder.setText(R.id.tv_detail, bean.getCouponName());
        // A use limit of 0 means there is no threshold. Any other value, e.g. 50, becomes 满, then
        // the PriceUtil form of "50", then 元可用.
        if (bean.getUseLimit() == 0) {
            viewHolder.setText(R.id.tvWuMenKai, "无门槛");
        } else {
            viewHolder.setText(R.id.tvWuMenKai, "满" + PriceUtil.getPrice(String.valueOf(bean.getUseLimit())) + "元可用");

        }
        viewHolder.setText(R.id.tv_money, PriceUtil.getPrice(String.valueOf(bean.getMoney())));
        viewHolder.setText(R.id.tv_time, bean.getValidDesc());
        // validDesc must not be null, because equals is called on it below.
        TextView tv_time = viewHolder.getView(R.id.tv_time);
        //今日到期、明日到期显示为红色，其余为灰色
        if (bean.getValidDesc().equals("今日到期") || bean.getValidDesc().equals("明日到期")) {
            tv_time.setTextColor(Color.parseColor("#FF3F40"));
        } else {
            tv_time.setTextColor(Color.parseColor("#898989"));
        }
        ImageView ivSelect = viewHolder.getView(R.id.ivSelect);
        RelativeLayout clBg = viewHolder.getView(R.id.clBg);
        //选中/未选中状态
        if (bean.isSelect()) {
            clBg.setBackgroundResource(R.drawable.bg_h_r10_ff6a00_fdeee0);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            clBg.setBackgroundResource(R.drawable.bg_r10_ffffff);
            ivSelect.setVisibility(View.GONE);
        }
    }
}
