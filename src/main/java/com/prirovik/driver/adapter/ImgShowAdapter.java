/*
 * Shows a list of image strings in a RecyclerView, loading each one into the row's imageView
 * through GlideUtil with the adapter's context.
 */
package com.prirovik.driver.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;

import java.util.List;

public class ImgShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgShowAdapter(List<String> data) {
        super(R.layout.item_img_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.showImg(getContext(), item, (ImageView) helper.getView(R.id.imageView));
    }

}
