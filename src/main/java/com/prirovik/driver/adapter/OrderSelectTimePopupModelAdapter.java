/*
 * Lists model options for the time-selection popup and shows the selected one with blue text and a
 * highlighted background. Unselected options get dark text on grey. getModelId lets the caller
 * read back the chosen option's id after the user picks, based on the isSelect flags in the
 * adapter's data.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderSelectTimePopupModelBean;

import java.util.List;

public class OrderSelectTimePopupModelAdapter extends BaseQuickAdapter<OrderSelectTimePopupModelBean, BaseViewHolder> {
    public OrderSelectTimePopupModelAdapter(List<OrderSelectTimePopupModelBean> data) {
            super(R.layout.item_order_select_time_popup_model, data);
    }

    /**
     * Scans the data in list order and returns the id of the first item marked selected. It
     * returns 0 when the list is empty or nothing is selected, so callers cannot tell this from a
     * real id of 0.
     */
    public int getModelId(){
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            if (getData().get(i).isSelect()) {
                return getData().get(i).getId();
            }
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSelectTimePopupModelBean item) {
        LinearLayout llBg = helper.getView(R.id.llBg);
        TextView tvText = helper.getView(R.id.tvText);
        tvText.setText(item.getText());
        // Both branches set the colour and background so that a recycled row does not keep the
        // state of its previous item.
        if (item.isSelect()) {
            tvText.setTextColor(Color.parseColor("#006EFF"));
            llBg.setBackgroundResource(R.drawable.bg_h_r5_006eff_f4f8ff);
        } else {
            tvText.setTextColor(Color.parseColor("#222222"));
            llBg.setBackgroundResource(R.drawable.bg_r5_f3f3f5);
        }
    }
}
