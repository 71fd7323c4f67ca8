/*
 * Shows a list of plain strings, one per row of item_detail_jie_dan_tip, by writing each string
 * as-is into that row's tvText view.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;

import java.util.List;

public class DetailJieDanTipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DetailJieDanTipAdapter(List<String> data) {
        super(R.layout.item_detail_jie_dan_tip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvText, item);
    }
}
