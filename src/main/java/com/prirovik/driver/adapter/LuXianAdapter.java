/*
 * Shows each route string as an origin row and a destination row, splitting the string on "-" to
 * fill the two labels.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;

import java.util.List;

public class LuXianAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LuXianAdapter(List<String> data) {
        super(R.layout.item_luxian_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        String[] split = item.split("-");
        if (split.length > 0) {
            helper.setText(R.id.chufa, "出发地：" + split[0]);
            // "A-B" shows A and B, and "A" shows A with an empty destination. Any parts after a
            // second "-" are dropped.
            helper.setText(R.id.mudi, "目的地：" + (split.length > 1 ? split[1] : ""));
        }
    }
}
