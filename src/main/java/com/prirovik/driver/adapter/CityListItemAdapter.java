/*
 * Shows each PickBean's name in a RecyclerView row using the item_city_list layout.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PickBean;

import java.util.List;

public class CityListItemAdapter extends BaseQuickAdapter<PickBean, BaseViewHolder> {

    public CityListItemAdapter(List<PickBean> data) {
        super(R.layout.item_city_list, data);
    }

    /**
     * Position set through setIndex, starting at -1 for none.
     */
    int index = -1;

    @Override
    protected void convert(BaseViewHolder holder, PickBean item) {
        holder.setText(R.id.tvText, item.getName());
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int _index) {
        // An unchanged position does nothing. Otherwise the previous and the new rows are both
        // notified as changed before the value is stored.
        if (index != _index) {
            notifyItemChanged(index);
            notifyItemChanged(_index);
            index = _index;
        }
    }
}
