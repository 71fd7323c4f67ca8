/*
 * Binds image tiles: the add tile shows a fixed placeholder with its delete icon hidden, and other
 * tiles load their path through GlideUtil and show the delete icon.
 */
package com.prirovik.driver.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ImageBean;

import java.util.List;

public class Img2Adapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public Img2Adapter(List<ImageBean> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        ImageView ivImg = helper.getView(R.id.iv_image_view);
        ImageView ivDel = helper.getView(R.id.ivDel);


        // Both branches set the icon's visibility because recycled views keep the previous row's
        // state; INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (item.isAdd()) {
            ivImg.setImageResource(R.mipmap.ic_fjf_img);
            ivDel.setVisibility(View.INVISIBLE);
        } else {
            GlideUtil.showImg(getContext(), item.getPath(), ivImg);
            ivDel.setVisibility(View.VISIBLE);
        }
    }

}
