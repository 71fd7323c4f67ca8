/*
 * Renders CancelOrderReasonBean rows with a name and a check icon. isSelect() chooses blue #006EFF
 * text with ic_select_s, or dark #222222 text with ic_select_n.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CancelOrderReasonBean;

import java.util.List;

public class CancelOrderReasonAdapter extends BaseQuickAdapter<CancelOrderReasonBean, BaseViewHolder> {

    public CancelOrderReasonAdapter(@Nullable List<CancelOrderReasonBean> data) {
        super(R.layout.item_cancel_order_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOrderReasonBean item) {
        helper.setText(R.id.tvText,item.getName());
        TextView tvText =  helper.getView(R.id.tvText);
        ImageView ivImg =  helper.getView(R.id.ivImg);
        // Both branches set colour and icon, because a recycled row would otherwise keep the
        // styling of the row it showed before.
        if(item.isSelect()){
            tvText.setTextColor(Color.parseColor("#006EFF"));
            ivImg.setImageResource(R.mipmap.ic_select_s);
        }else {
            tvText.setTextColor(Color.parseColor("#222222"));
            ivImg.setImageResource(R.mipmap.ic_select_n);
        }
    }
}
