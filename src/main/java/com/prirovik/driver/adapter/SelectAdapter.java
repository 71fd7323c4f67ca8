/*
 * Shows each filter row as a tag whose text is the bean's formatted label, with no selection
 * state.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.SelectRowBean;

import java.util.List;

/**
 * description 筛选列表Adapter
 */

public class SelectAdapter extends BaseQuickAdapter<SelectRowBean, BaseViewHolder> {

    public SelectAdapter(List<SelectRowBean> data) {
        super(R.layout.item_select_tags, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRowBean item) {
        helper.setText(R.id.tv_content, item.getFormatLabel());
    }

}
