/*
 * Uses the same single-choice scheme as the province column, for cities. setIndex moves the check
 * flag and redraws the two affected rows, convert colors rows by flag, and getSelectItem returns
 * the bean at the stored position or null. setNewInstance drops the choice with each new list, and
 * addAll may put a name-only bean at position 0.
 */
package com.prirovik.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CityBean;

import java.util.List;

/**
 * City column of the city picker (CitySetPopup): single choice kept in the items' check flags;
 * index -1 means nothing chosen. addAll() adds the
 * whole-province choice.
 */
public class SelectCity2Adapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    private int index = -1;

    public SelectCity2Adapter(List<CityBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColorRes(R.id.tv_content, item.isCheck() ? R.color.colorPrimary : R.color.textPrimary);
        helper.setBackgroundResource(R.id.tv_content, item.isCheck() ? R.color.white : R.color.color_F7F7F7);
    }

    /** New list, nothing chosen. */
    @Override
    public void setNewInstance(@Nullable List<CityBean> list) {
        // Cleared before the list is swapped, so no position from the old list carries over into
        // the new one.
        index = -1;
        super.setNewInstance(list);
    }

    /** Puts the "全部" (whole province) choice first, once. */
    public void addAll() {
        // Only the first row's name is checked, so calling addAll twice inserts one entry; on an
        // empty list the entry becomes the only row.
        if (getData().isEmpty() || !"全部".equals(getData().get(0).getName())) {
            // Insertion shifts every row down by one while index stays where it was, so pick a row
            // only after calling addAll.
            addData(0, all());
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        if (this.index == index) {
            return;
        }
        // The loop resets every row, so at most one flag is left set; an index outside the list
        // leaves all of them clear.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setCheck(i == index);
        }
        notifyItemChanged(this.index);
        notifyItemChanged(index);
        this.index = index;
    }

    public CityBean getSelectItem() {
        return index == -1 ? null : getItem(index);
    }

    private static CityBean all() {
        // Only the name is set; every other field keeps its Java default.
        CityBean bean = new CityBean();
        bean.setName("全部");
        return bean;
    }
}
