/*
 * Renders each tag bean as a chip showing its label, in blue when selected and in dark grey text
 * on a light background otherwise. The selected flag is read from the bean on every bind.
 */
package com.prirovik.driver.driving.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.DjTagListBean;

import java.util.List;

public class DjTagAdapter extends BaseQuickAdapter<DjTagListBean, BaseViewHolder> {
    public DjTagAdapter(List<DjTagListBean> data) {
        super(R.layout.item_tags_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DjTagListBean item) {
        TextView tvText = holder.getView(R.id.tvText);
        // Setting the text through the holder writes to the same view that tvText refers to.
        holder.setText(R.id.tvText, item.getLabel());

        if (item.isSelected()) {
            tvText.setTextColor(Color.parseColor("#3268F5"));
            tvText.setBackgroundResource(R.drawable.bg_r5_e0ebfe);
        } else {
            tvText.setTextColor(Color.parseColor("#222222"));
            tvText.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        }
    }
}
