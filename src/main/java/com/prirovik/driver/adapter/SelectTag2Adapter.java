/*
 * Shows CityBean names as a single-select list, where the highlight comes from each item's own
 * check flag rather than from its position. setIndex sets the flag on exactly one item and clears
 * it on all others. getSelectItem returns the item at the last index passed in, or null while it
 * is -1.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CityBean;

import java.util.List;

public class SelectTag2Adapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    /**
     * Last position passed to setIndex, or -1 before any choice. It is kept only to know which row
     * to refresh and which item to return.
     */
    int index = -1;

    public SelectTag2Adapter(List<CityBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_content, item.getName());
        // The color follows the item flag, so a row keeps its highlight for as long as its bean
        // stays checked, even across data reloads that reuse the same beans.
        if (item.isCheck()) {
            helper.setTextColorRes(R.id.tv_content, R.color.colorPrimary);
        } else {
            helper.setTextColorRes(R.id.tv_content, R.color.textPrimary);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        int size = getData().size();
        // Walks every item so that only position index ends up checked. For example, with three
        // items and index 1, the flags become false, true, false.
        for (int i = 0; i < size; i++) {
            if (index == i) {
                getData().get(i).setCheck(true);
            } else {
                getData().get(i).setCheck(false);
            }
        }
        // Unlike the other single-select adapters, this one refreshes even when the index is
        // unchanged, because the flags above were rewritten anyway.
        notifyItemChanged(this.index);
        notifyItemChanged(index);
        this.index = index;
    }

    public CityBean getSelectItem() {
        if (index != -1)
            return getItem(index);
        return null;
    }
}
