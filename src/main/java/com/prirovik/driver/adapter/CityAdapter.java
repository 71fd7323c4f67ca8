/*
 * Lists PickBean names in a RecyclerView and colours the row at the stored index with colorPrimary
 * and all others with textPrimary; -1 means no row is highlighted.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PickBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<PickBean, BaseViewHolder> {

    public CityAdapter(List<PickBean> data) {
        super(R.layout.item_city, data);
    }

    int index = -1;

    @Override
    protected void convert(BaseViewHolder holder, PickBean item) {
        holder.setText(R.id.tv_content, item.getName());
        if (holder.getAdapterPosition() == index) {
            holder.setTextColorRes(R.id.tv_content, R.color.colorPrimary);
        } else {
            holder.setTextColorRes(R.id.tv_content, R.color.textPrimary);
        }
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int _index) {
        // Only the old and new rows are refreshed. convert reads index when they are rebound after
        // this returns, so the old row turns back to textPrimary.
        if (index != _index) {
            notifyItemChanged(index);
            notifyItemChanged(_index);
            index = _index;
        }
    }
}
