/*
 * Binds order rows from InviteOrderListBean: route cities and districts, price through PriceUtil,
 * distance in km, a status label with its matching time caption, and an optional award tag. The
 * caller must set color before rows are bound, because every row uses it to tint the arrow icon
 * and the distance text. The award tag shows only when tvInviteAwardNeedShow is true and the award
 * status is 1 or 2.
 */
package com.prirovik.driver.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.InviteOrderListBean;

import java.util.List;

public class InviteOrderListAdapter extends BaseQuickAdapter<InviteOrderListBean, BaseViewHolder> {


    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Parsed by Color.parseColor on every bind, so it must hold a valid color string such as
     * "#RRGGBB" before the list shows; null makes binding fail.
     */
    String color;

    public boolean isTvInviteAwardNeedShow() {
        return tvInviteAwardNeedShow;
    }

    public void setTvInviteAwardNeedShow(boolean tvInviteAwardNeedShow) {
        this.tvInviteAwardNeedShow = tvInviteAwardNeedShow;
    }

    /**
     * Defaults to false, which keeps every award tag hidden.
     */
    boolean tvInviteAwardNeedShow;

    public InviteOrderListAdapter(List<InviteOrderListBean> data) {
        super(R.layout.item_invite_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteOrderListBean item) {
        helper.setText(R.id.tvOrderno, item.getOrderno());
        helper.setText(R.id.tvOriginCity, item.getOriginCity());
        helper.setText(R.id.tvOriginDistrict, item.getOriginDistrict());
        helper.setText(R.id.tvDestinationCity, item.getDestinationCity());
        helper.setText(R.id.tvDestinationDistrict, item.getDestinationDistrict());
        helper.setText(R.id.tvPrice, PriceUtil.getPrice(item.getPayMoney()));

        //修改图标
        ImageView view = helper.getView(R.id.iv_jiantou);
        // The arrow is reloaded from the vector resource on each bind and tinted with color, as
        // the distance text is below.
        VectorDrawableCompat vectorDrawableCompat = null;
        vectorDrawableCompat =
                VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_jiantou, getContext().getTheme());
        ColorStateList csl = ColorStateList.valueOf(Color.parseColor(color));
        vectorDrawableCompat.setTintList(csl);
        view.setImageDrawable(vectorDrawableCompat);

        helper.setText(R.id.tv_licheng, item.getDistance() + "km");
        ((TextView) helper.getView(R.id.tv_licheng)).setTextColor(Color.parseColor(color));

        TextView tvZhuangTai = helper.getView(R.id.tvStatus);//订单状态：1待付款、2待接单、3待装车、4运送中、5已送达、6已收货、7已取消、8等待司机缴纳订金、9待审核
        TextView tvTime = helper.getView(R.id.tvTime);

        // Statuses 1 to 9 each set a label and a caption for the same getOrderTime() value, so
        // only the caption's wording tells which moment it is. Any other status leaves both views
        // showing what they held before.
        switch (item.getStatus()) {
            case 1:
                tvZhuangTai.setText("待付款");
                tvTime.setText("发单时间:" + item.getOrderTime());
                break;
            case 2:
                tvZhuangTai.setText("待接单");
                tvTime.setText("发单时间:" + item.getOrderTime());
                break;
            case 3:
                tvZhuangTai.setText("待装车");
                tvTime.setText("接单时间:" + item.getOrderTime());
                break;
            case 4:
                tvZhuangTai.setText("运送中");
                tvTime.setText("装车完成时间:" + item.getOrderTime());
                break;
            case 5:
                tvZhuangTai.setText("已送达");
                tvTime.setText("送达时间:" + item.getOrderTime());
                break;
            case 6:
                tvZhuangTai.setText("已收货");
                tvTime.setText("收货时间:" + item.getOrderTime());
                break;
            case 7:
                tvZhuangTai.setText("客户已取消");
                tvTime.setText("取消时间:" + item.getOrderTime());
                break;
            case 8:
                tvZhuangTai.setText("等待司机缴纳订金");
                tvTime.setText("发单时间:" + item.getOrderTime());
                break;
            case 9:
                tvZhuangTai.setText("待审核");
                tvTime.setText("发单时间:" + item.getOrderTime());
                break;
        }

        TextView tvInviteAward = helper.getView(R.id.tvInviteAward);
        // Hidden first on every bind so a recycled row never keeps an earlier row's tag; only
        // award status 1 or 2 makes it visible again.
        tvInviteAward.setVisibility(View.GONE);
        if (tvInviteAwardNeedShow) {
            // 拉新奖励状态:1获奖、2不入账
            switch (item.getAwardStatus()) {
                // Status 1 shows the invite award through PriceUtil followed by 元, and status 2
                // shows 不入账; each sets its own background and text color.
                case 1:
                    tvInviteAward.setText("奖励" + PriceUtil.getPrice(item.getInviteAward()) + "元");
                    tvInviteAward.setVisibility(View.VISIBLE);
                    tvInviteAward.setBackgroundResource(R.drawable.bg_r0_5_ffa6a7);
                    tvInviteAward.setTextColor(Color.parseColor("#fffc5c5d"));
                    break;
                case 2:
                    tvInviteAward.setText("不入账");
                    tvInviteAward.setVisibility(View.VISIBLE);
                    tvInviteAward.setBackgroundResource(R.drawable.bg_r0_5_d6d6d6);
                    tvInviteAward.setTextColor(Color.parseColor("#898989"));
                    break;
            }
        }

    }
}
