/*
 * Shows the content of each evaluation tag in the same item layout as TagAdapter, but with no
 * selection styling.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.DriverEvaluateInfoBean;

import java.util.List;

public class TagLabelAdapter extends BaseQuickAdapter<DriverEvaluateInfoBean.TagListDTO, BaseViewHolder> {

    public TagLabelAdapter( List<DriverEvaluateInfoBean.TagListDTO> data) {
        super(R.layout.item_tags_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverEvaluateInfoBean.TagListDTO item) {
        // Only the text is set, so any color or background comes from the layout itself.
        helper.setText(R.id.tvText,item.getContent());

    }

}
