/*
 * Shows provinces as a single-choice list in which the row at index gets primary text on white and
 * all other rows a gray background; setIndex moves the highlight by rebinding only the old and new
 * rows.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ProvinceBean;

import java.util.List;

/**
 * description 省市Adapter
 */

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    /**
     * Selected adapter position; -1 means nothing is selected.
     */
    int index = -1;

    public ProvinceAdapter(List<ProvinceBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        helper.setText(R.id.tv_content, item.getName());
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

    /**
     * Notifies the old and new rows before storing; the rebinds run on a later layout pass, so
     * convert sees the new index. Passing the current index does nothing.
     */
    public void setIndex(int index) {
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }
}
