/*
 * Shows a single-choice list of Province1Bean rows whose highlight follows each bean's check flag.
 * setIndex writes that flag across all items and rebinds the old and new rows. getSelectItem
 * returns the bean at the stored index.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.Province1Bean;

import java.util.List;

/**
 * description 省市Adapter
 */

public class SelectTag1Adapter extends BaseQuickAdapter<Province1Bean, BaseViewHolder> {

    /**
     * Selected position; -1 means nothing is selected.
     */
    int index = -1;

    public SelectTag1Adapter(List<Province1Bean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Province1Bean item) {
        helper.setText(R.id.tv_content, item.getName());
        // The highlight comes from the bean, not the position, so setIndex has to keep the check
        // flags in step with index.
        if (item.isCheck()) {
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

    /**
     * Checks only the item at index and clears the rest; an index outside the list, such as -1,
     * clears every item.
     */
    public void setIndex(int index) {
        if (this.index != index) {
            int size = getData().size();
            for (int i = 0; i < size; i++) {
                if (index == i) {
                    getData().get(i).setCheck(true);
                } else {
                    getData().get(i).setCheck(false);
                }
            }

            notifyItemChanged(this.index);
            notifyItemChanged(index);

            this.index = index;
        }
    }

    /**
     * Returns null when nothing has been chosen.
     */
    public Province1Bean getSelectItem() {
        return index == -1 ? null : getItem(index);
    }
}
