/*
 * Binds each reject-reason bean to a row that shows its text and a checked or unchecked icon. The
 * selection lives in the bean, so a change appears only once the row is rebound, for example after
 * notifyItemChanged.
 */
package com.prirovik.driver.driving.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.RejectReasonBean;

import java.util.List;

public class DjRefuseOrderAdapter extends BaseQuickAdapter<RejectReasonBean, BaseViewHolder> {
    public DjRefuseOrderAdapter(List<RejectReasonBean> data) {
        super(R.layout.item_dj_refuse_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RejectReasonBean item) {
        ImageView ivImage = holder.getView(R.id.ivImage);
        TextView tvText = holder.getView(R.id.tvText);

        tvText.setText(item.getRejectReason());

        // Both branches set the icon, so a recycled row never keeps the previous item's state.
        if (item.isSelected()) {
            ivImage.setBackgroundResource(R.mipmap.c1);
        } else {
            ivImage.setBackgroundResource(R.mipmap.c2);
        }
    }
}
