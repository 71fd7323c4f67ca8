/*
 * Shows CityBean names as a single-select list in the item_city_to layout. Only the row whose
 * adapter position equals index gets the primary text color. setIndex refreshes the previous and
 * new rows, and getSelectItem returns the item at index, or null when none is chosen.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CityBean;

import java.util.List;

public class SelectTag2ToAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    /**
     * Chosen adapter position; -1 means no choice.
     */
    int index = -1;

    public SelectTag2ToAdapter(List<CityBean> data) {
        super(R.layout.item_city_to, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_content, item.getName());
        // Only the text color changes here. The background is left as the layout defines it.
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
        // Skips the refresh when the same position is chosen again.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }

    public CityBean getSelectItem() {
        if (index != -1)
            return getItem(index);
        return null;
    }
}
