/*
 * Lists SelectRowBean rows, showing each row's formatted label as plain text with no selection
 * state.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.SelectRowBean;

import java.util.List;

public class SelectTagAdapter extends BaseQuickAdapter<SelectRowBean, BaseViewHolder> {

    public SelectTagAdapter(List<SelectRowBean> data) {
        super(R.layout.item_select_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRowBean item) {
        // The shown text comes entirely from getFormatLabel, so any change to the wording belongs
        // in the bean.
        helper.setText(R.id.tv_content, item.getFormatLabel());
    }

}
