/*
 * Renders each surcharge tag as a chip whose text color and background follow the bean's select
 * flag. The adapter only reads that flag; toggling it and refreshing the row happen outside this
 * class.
 */
package com.prirovik.driver.driving.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.SurchargeTagBean;

import java.util.List;

public class DjSurchargeTagAdapter extends BaseQuickAdapter<SurchargeTagBean, BaseViewHolder> {
    public DjSurchargeTagAdapter(List<SurchargeTagBean> data) {
        super(R.layout.item_dj_surcharge_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SurchargeTagBean item) {
        TextView tvText = holder.getView(R.id.tvText);
        tvText.setText(item.getName());

        // Each branch sets both color and background, so a reused chip switches fully between the
        // blue selected look and the grey unselected look.
        if (item.isSelect()) {
            tvText.setTextColor(Color.parseColor("#3268F5"));
            tvText.setBackgroundResource(R.drawable.bg_h_r5_3268f5_e9f2ff);
        } else {
            tvText.setTextColor(Color.parseColor("#757575"));
            tvText.setBackgroundResource(R.drawable.bg_r5_fafafa);
        }
    }
}
