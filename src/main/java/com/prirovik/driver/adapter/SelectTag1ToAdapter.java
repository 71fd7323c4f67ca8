/*
 * Shows Province1Bean names as a single-select list. The row whose adapter position equals index
 * gets primary-colored text on a white background, and every other row gets normal text on a light
 * grey background. setIndex moves that highlight, and getSelectItem reads the item at the stored
 * position.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.Province1Bean;

import java.util.List;

public class SelectTag1ToAdapter extends BaseQuickAdapter<Province1Bean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row. It starts at -1, meaning nothing is chosen, and
     * getSelectItem then returns null.
     */
    int index = -1;

    public SelectTag1ToAdapter(List<Province1Bean> data) {
        super(R.layout.item_city_to, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Province1Bean item) {
        helper.setText(R.id.tv_content, item.getName());
        // Both branches set text color and background, so a recycled row never keeps the styling
        // of the row it showed before.
        if (helper.getAdapterPosition() == index) {
            helper.setTextColorRes(R.id.tv_content, R.color.colorPrimary);
            helper.setBackgroundResource(R.id.tv_content, R.color.white);
        } else {
            helper.setTextColorRes(R.id.tv_content, R.color.textPrimary);
            helper.setBackgroundResource(R.id.tv_content, R.color.color_F7F7F7);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Picking the row that is already selected does nothing. Otherwise the old and new rows
        // are refreshed so that convert repaints each one against the new index.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }

    public Province1Bean getSelectItem() {
        if (index != -1)
            return getItem(index);
        return null;
    }
}
