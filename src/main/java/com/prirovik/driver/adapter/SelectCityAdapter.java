/*
 * Renders one level of the address picker, coloring a row colorPrimary when its bean reports
 * isSelected and textPrimary otherwise. The adapter keeps no selection of its own, so whoever
 * changes a bean's flag must also notify the adapter for the row to redraw.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ProvinceBean2;

import java.util.List;

/**
 * One level (province, city, district or street) of the address picker XpoSelectCityPopup; the
 * selected item is highlighted.
 */
public class SelectCityAdapter extends BaseQuickAdapter<ProvinceBean2, BaseViewHolder> {

    public SelectCityAdapter(List<ProvinceBean2> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean2 item) {
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColorRes(R.id.tv_content, item.isSelected() ? R.color.colorPrimary : R.color.textPrimary);
    }
}
