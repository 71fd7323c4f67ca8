/*
 * Binds the user's coupon list. Each row shows a name and expiry text, and the discount is shown
 * either as a flat amount or as a rate. The adapter-wide status set through setStatus decides the
 * colours and the button label for all rows. Status should be set before the data is bound, since
 * rows only pick it up when they are rebound.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponBean;

import java.util.List;

public class MyCouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    /**
     * Defaults to 0, the active style. The switch in convert handles only the values 0, 2 and 3.
     */
    private int status;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MyCouponListAdapter(List<CouponBean> list) {
        super(R.layout.item_my_coupon_list, list);
    }


    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        holder.setText(R.id.tv_detail, item.getCouponName());
        //优惠券结束时间
        holder.setText(R.id.tv_end_time, item.getValidDesc());
        TextView timeview = holder.getView(R.id.tv_end_time);
        // Only the exact strings for "expires today" and "expires tomorrow" turn the expiry red,
        // and every other value stays grey.
        if (item.getValidDesc().equals("今日到期") || item.getValidDesc().equals("明日到期")) {
            timeview.setTextColor(Color.parseColor("#FF3F40"));
        } else {
            timeview.setTextColor(Color.parseColor("#898989"));
        }

        // Hides the condition line by default, because only rate coupons fill it and recycled rows
        // must not keep an old condition.
        holder.setGone(R.id.tvText, true);
        TextView tvDiscountAmount = holder.getView(R.id.tvDiscountAmount);
        TextView tvUnit = holder.getView(R.id.tvUnit);
        tvUnit.setVisibility(View.VISIBLE);
        // Type 1 is a flat amount shown with 元. Every other type is treated as a rate.
        if (item.getDiscountType() == 1) {//立减券
            holder.setGone(R.id.tvText, true);
            tvDiscountAmount.setText(PriceUtil.getPrice(item.getDiscountAmount()));
            tvUnit.setText("元");
        } else {
            // An empty rate, or a rate that parses to zero, is shown as commission-free ("免佣")
            // with the unit hidden.
            if (TextUtils.isEmpty(item.getDiscountRate()) || Double.valueOf(item.getDiscountRate()) == 0) {
                tvUnit.setVisibility(View.GONE);
                tvDiscountAmount.setText("免佣");
            } else {
                // Divides the stored rate by 10 for display, so "85" becomes 8.5 and is shown as a
                // discount of 8.5.
                tvDiscountAmount.setText(PriceUtil.getPrice(String.valueOf(Double.valueOf(item.getDiscountRate()) / 10)));
                tvUnit.setText("折");
            }
            // A minimum of "0" gives the no-threshold prefix. For a minimum of "50" and a cap of
            // 20 the line reads "满50元可用，最高减" plus the formatted 20 and "元".
            String prefix = item.getMinAmount().equals("0") ? "无门槛，" : "满" + item.getMinAmount() + "元可用，";
            holder.setText(R.id.tvText, prefix + "最高减" + PriceUtil.getPrice(item.getDiscountLimit()) + "元");
            holder.setGone(R.id.tvText, false);
        }
        LinearLayout llBottom = holder.getView(R.id.llBottom);
        // Hidden by default and shown again only in case 3, so the use-time area appears on used
        // coupons alone.
        llBottom.setVisibility(View.GONE);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvBtn = holder.getView(R.id.tvBtn);
        switch (status) {
            case 0:
                tvDiscountAmount.setTextColor(Color.parseColor("#fffc5c5d"));
                tvUnit.setTextColor(Color.parseColor("#fffc5c5d"));
                tvBtn.setText("去使用");
                tvBtn.setBackgroundResource(R.drawable.bg_r14_3268f5);
                break;
            case 2:
                tvDiscountAmount.setTextColor(Color.parseColor("#B0B0B0"));
                tvUnit.setTextColor(Color.parseColor("#B0B0B0"));
                // A voided item (6) and an expired item (7) get different labels on the same grey
                // button.
                if (item.getStatus() == 6) {
                    tvBtn.setText("已作废");
                } else if (item.getStatus() == 7) {
                    tvBtn.setText("已过期");
                }
                tvBtn.setBackgroundResource(R.drawable.bg_r14_b0b0b0);
                break;
            case 3:
                tvDiscountAmount.setTextColor(Color.parseColor("#B0B0B0"));
                tvUnit.setTextColor(Color.parseColor("#B0B0B0"));
                tvBtn.setText("已使用");
                llBottom.setVisibility(View.VISIBLE);
                tvBtn.setBackgroundResource(R.drawable.bg_r14_b0b0b0);
                tvTime.setText(item.getUseTime());
                break;
        }
    }
}
