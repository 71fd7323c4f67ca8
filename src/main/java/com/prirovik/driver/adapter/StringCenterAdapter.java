/*
 * Shows price option strings and disables every numeric option that is at or below a minimum
 * price. The "不限" option is never disabled. setMinPrice raises the floor and may clear the current
 * selection, while setIndex moves the highlight between enabled rows.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;

import java.util.List;

public class StringCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Floor used to disable options; 0 at first, so only options at or below 0 start disabled.
     */
    int minPrice = 0;
    /**
     * Highlighted position, or -1 for none.
     */
    int index = -1;

    public StringCenterAdapter(List<String> data) {
        super(R.layout.item_string_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        // "不限" is checked first so it is never parsed as a number. Example: with minPrice 100,
        // "100" is disabled and greyed while "200" stays enabled.
        if (!item.equals("不限") && Integer.parseInt(item) <= minPrice) {
            helper.setEnabled(R.id.tv_content, false);
            helper.setTextColorRes(R.id.tv_content, R.color.colorDisable);
        } else {
            helper.setEnabled(R.id.tv_content, true);
            // Disabled rows skip this check, so they keep the grey color even at the selected
            // position.
            if (helper.getAdapterPosition() == index) {
                helper.setTextColorRes(R.id.tv_content, R.color.colorPrimary);
            } else {
                helper.setTextColorRes(R.id.tv_content, R.color.textPrimary);
            }
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // No refresh when the same position is chosen again.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }

    public void setMinPrice(int minPrice) {
        // The last position is not parsed here, which assumes it holds the non-numeric option.
        // Example: if "50" is selected and setMinPrice(80) is called, the selection is cleared.
        if (this.index != -1 && this.index != getData().size() - 1 &&
                Integer.parseInt(getData().get(this.index)) <= minPrice) {
            index = -1;
        }
        this.minPrice = minPrice;
        // Redraws every row, because any option can become enabled or disabled under the new
        // floor.
        notifyDataSetChanged();
    }

}
