/*
 * Renders order-type chips from OrderTypeBean names, styling each chip as selected or not from its
 * own isSelect flag. The adapter keeps no selection of its own, so changing the selection means
 * updating the beans and rebinding.
 */
package com.prirovik.driver.driving.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.OrderTypeBean;

import java.util.List;

public class DjOrderTypeAdapter extends BaseQuickAdapter<OrderTypeBean, BaseViewHolder> {

    public DjOrderTypeAdapter(List<OrderTypeBean> data) {
        super(R.layout.item_order_type_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderTypeBean bean) {
        TextView tvText = holder.getView(R.id.tvText);
        holder.setText(R.id.tvText,bean.getName());
        // Both branches set the colour and the background, so a reused chip never keeps the other
        // state's look.
        if(bean.isSelect()){
            //选中
            tvText.setTextColor(Color.parseColor("#ff3268f5"));
            tvText.setBackgroundResource(R.drawable.bg_h_r10_3268f5_e9f2ff);
        }else {
            //未选中
            tvText.setTextColor(Color.parseColor("#ff757575"));
            tvText.setBackgroundResource(R.drawable.bg_r10_f7f9fa);
        }
    }

}
