/*
 * Lists time choices in item_order_select_time_data rows and shows whether each is selected.
 * convert only reads each bean's isSelect flag: a selected option gets blue text on the
 * highlighted background, and an unselected one gets dark text on white.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderSelectTimeDataBean;

import java.util.List;

public class OrderSelectTimeDataAdapter extends BaseQuickAdapter<OrderSelectTimeDataBean, BaseViewHolder> {
    public OrderSelectTimeDataAdapter(List<OrderSelectTimeDataBean> data) {
        super(R.layout.item_order_select_time_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSelectTimeDataBean item) {
        LinearLayout llBg = helper.getView(R.id.llBg);
        TextView tvText = helper.getView(R.id.tvText);
        tvText.setText(item.getText());
        // The colour and background are set in both branches because views are recycled, so a row
        // that was selected before must be reset.
        if (item.isSelect()) {
            tvText.setTextColor(Color.parseColor("#006EFF"));
            llBg.setBackgroundResource(R.drawable.bg_h_r5_006eff_f4f8ff);
        } else {
            tvText.setTextColor(Color.parseColor("#222222"));
            llBg.setBackgroundResource(R.drawable.bg_r5_ffffff);
        }
    }
}
