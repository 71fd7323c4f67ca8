/*
 * District column with the same single-choice scheme. setIndex moves the check flag to one
 * position and redraws the old and new rows, convert colors each row from its flag, and
 * getSelectItem returns the bean at the stored position or null. A new list resets the choice, and
 * addAll can prepend one extra PickBean.
 */
package com.prirovik.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PickBean;

import java.util.List;

/**
 * District column of the city picker (CitySetPopup): single choice kept in the items' check flags;
 * index -1 means nothing chosen. addAll() adds the
 * whole-city choice.
 */
public class SelectCity3Adapter extends BaseQuickAdapter<PickBean, BaseViewHolder> {
    private int index = -1;

    public SelectCity3Adapter(List<PickBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickBean item) {
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColorRes(R.id.tv_content, item.isCheck() ? R.color.colorPrimary : R.color.textPrimary);
        helper.setBackgroundResource(R.id.tv_content, item.isCheck() ? R.color.white : R.color.color_F7F7F7);
    }

    /** New list, nothing chosen. */
    @Override
    public void setNewInstance(@Nullable List<PickBean> list) {
        // Reset ahead of the swap, so a position chosen in the previous list never survives into
        // the new one.
        index = -1;
        super.setNewInstance(list);
    }

    /** Puts the "全部" (whole city) choice first, once. */
    public void addAll() {
        // Guarded by the first row's name, so repeated calls add the entry once; an empty list
        // gets it as its only row.
        if (getData().isEmpty() || !"全部".equals(getData().get(0).getName())) {
            // The entry is built with an empty second argument and 0. Inserting at 0 shifts all
            // rows down while index is unchanged, so set the choice afterwards.
            addData(0, new PickBean("全部", "", 0));
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * The same index returns at once with no redraw; otherwise the flags are updated, both rows
     * are notified and the new index is stored, in that order.
     */
    public void setIndex(int index) {
        if (this.index == index) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setCheck(i == index);
        }
        notifyItemChanged(this.index);
        notifyItemChanged(index);
        this.index = index;
    }

    public PickBean getSelectItem() {
        return index == -1 ? null : getItem(index);
    }
}
