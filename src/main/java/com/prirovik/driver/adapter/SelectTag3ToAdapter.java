/*
 * Shows PickBean names as a single-select list in the item_city_to layout. The row at the stored
 * position gets the primary text color. setIndex refreshes the old and new rows, and getSelectItem
 * returns the chosen item, or null while the index is -1.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PickBean;

import java.util.List;

public class SelectTag3ToAdapter extends BaseQuickAdapter<PickBean, BaseViewHolder> {
    /**
     * Chosen adapter position; -1 means nothing chosen.
     */
    int index = -1;

    public SelectTag3ToAdapter(List<PickBean> data) {
        super(R.layout.item_city_to, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickBean item) {
        helper.setText(R.id.tv_content, item.getName());
        // Compares the live adapter position, so a row's highlight follows where it currently sits
        // in the list.
        if (helper.getAdapterPosition() == index) {
            helper.setTextColorRes(R.id.tv_content, R.color.colorPrimary);
        } else {
            helper.setTextColorRes(R.id.tv_content, R.color.textPrimary);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Choosing the current position again causes no refresh.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }

    public PickBean getSelectItem() {
        if (index != -1)
            return getItem(index);
        return null;
    }
}
