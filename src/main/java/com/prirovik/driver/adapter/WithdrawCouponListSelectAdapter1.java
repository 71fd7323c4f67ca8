/*
 * Binds each CouponBean to a row showing the name, the spending threshold, the amount formatted by
 * PriceUtil and colour-coded validity text, but with no selection state. Each row instead shows
 * the bean's reason for not being usable, after the prefix 不可用原因：.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponBean;

import java.util.List;

public class WithdrawCouponListSelectAdapter1 extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public WithdrawCouponListSelectAdapter1(List<CouponBean> dataBeans) {
        super(R.layout.item_withdraw_coupon_list_select1, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CouponBean bean) {
        viewHolder.setText(R.id.tv_detail, bean.getCouponName());
        // A use limit of 0 shows 无门槛. Any other value is formatted by PriceUtil and placed between
        // 满 and 元可用.
        if (bean.getUseLimit() == 0) {
            viewHolder.setText(R.id.tvWuMenKai, "无门槛");
        } else {
            viewHolder.setText(R.id.tvWuMenKai, "满" + PriceUtil.getPrice(String.valueOf(bean.getUseLimit())) + "元可用");

        }
        viewHolder.setText(R.id.tv_money, PriceUtil.getPrice(String.valueOf(bean.getMoney())));
        viewHolder.setText(R.id.tv_time, bean.getValidDesc());
        TextView tv_time = viewHolder.getView(R.id.tv_time);
        //今日到期、明日到期显示为红色，其余为灰色
        if (bean.getValidDesc().equals("今日到期") || bean.getValidDesc().equals("明日到期")) {
            tv_time.setTextColor(Color.parseColor("#FF3F40"));
        } else {
            tv_time.setTextColor(Color.parseColor("#898989"));
        }
        // The reason text is set in a Runnable posted to llBottom, so it is applied later on the
        // UI thread rather than during convert. A null reason is concatenated as the text null.
        viewHolder.getView(R.id.llBottom).post(new Runnable() {
            @Override
            public void run() {
                viewHolder.setText(R.id.tv_noUseReson, "不可用原因：" + bean.getNoUseReason());
            }
        });
    }
}
