/*
 * Draws the province list and keeps one choice. setIndex sets the check flag on exactly the chosen
 * position, clears it on every other row, and asks for the old and new rows to be redrawn. convert
 * then colors each row from its flag, and getSelectItem reads the bean back by the stored
 * position.
 */
package com.prirovik.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.Province1Bean;

import java.util.List;

/**
 * Province column of the city picker (CitySetPopup): single choice kept in the items' check flags;
 * index -1 means nothing chosen.
 */
public class SelectCity1Adapter extends BaseQuickAdapter<Province1Bean, BaseViewHolder> {
    private int index = -1;

    public SelectCity1Adapter(List<Province1Bean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Province1Bean item) {
        helper.setText(R.id.tv_content, item.getName());
        // Checked rows get colorPrimary text on a white background; the others get textPrimary on
        // color_F7F7F7.
        helper.setTextColorRes(R.id.tv_content, item.isCheck() ? R.color.colorPrimary : R.color.textPrimary);
        helper.setBackgroundResource(R.id.tv_content, item.isCheck() ? R.color.white : R.color.color_F7F7F7);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        if (this.index == index) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setCheck(i == index);
        }
        // The old position is notified before this.index is overwritten, because the overwrite
        // would lose it; going from 2 to 5 redraws rows 2 and 5 only.
        notifyItemChanged(this.index);
        notifyItemChanged(index);
        this.index = index;
    }

    public Province1Bean getSelectItem() {
        return index == -1 ? null : getItem(index);
    }
}
