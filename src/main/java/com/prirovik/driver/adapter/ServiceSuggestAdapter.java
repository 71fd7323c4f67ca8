/*
 * Shows SuggestionsType names as tags. Each tag's text color and background depend only on the
 * item's isSelected flag, so changing selection means updating the beans and refreshing the
 * adapter.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.SuggestionsType;

import java.util.List;

public class ServiceSuggestAdapter extends BaseQuickAdapter<SuggestionsType, BaseViewHolder> {

    public ServiceSuggestAdapter( List<SuggestionsType> data) {
        super(R.layout.item_suggest_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionsType item) {
        helper.setText(R.id.tvText,item.getTypeName());
        TextView tvText=helper.getView(R.id.tvText);
        // Blue text on the blue-outlined background marks a selected type. Otherwise the tag uses
        // dark grey text on a light grey background, and both are always set so recycled views
        // stay consistent.
        if(item.isSelected()){
            tvText.setTextColor(Color.parseColor("#3E8BF8"));
            tvText.setBackgroundResource(R.drawable.bg_h_r2_3e8bf8_ffffff);
        }else {
            tvText.setTextColor(Color.parseColor("#333333"));
            tvText.setBackgroundResource(R.drawable.bg_r2_f7f9fa);
        }

    }

}
