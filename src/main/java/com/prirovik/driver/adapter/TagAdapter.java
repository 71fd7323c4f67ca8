/*
 * Shows TagListBean contents as selectable tags, coloring each one from its own isSelected flag.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.TagListBean;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<TagListBean, BaseViewHolder> {

    public TagAdapter( List<TagListBean> data) {
        super(R.layout.item_tags_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagListBean item) {
        TextView tvText=helper.getView(R.id.tvText);
        helper.setText(R.id.tvText,item.getContent());

        // Selected tags get blue text on a light blue background, and the rest get near-black text
        // on a light grey background. Both are always set for recycled views.
        if(item.isSelected()){
            tvText.setTextColor(Color.parseColor("#3268F5"));
            tvText.setBackgroundResource(R.drawable.bg_r5_e0ebfe);
        }else {
            tvText.setTextColor(Color.parseColor("#222222"));
            tvText.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        }

    }

}
