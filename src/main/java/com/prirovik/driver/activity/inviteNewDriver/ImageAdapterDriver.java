/*
 * One row per image url: convert loads the row's url into iv_image with Glide. Glide drops any
 * load still pending for a recycled row, so a row never shows an earlier row's picture.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;

import java.util.List;

/**
 * The invite activity's award-introduction images, one under the other at full width.
 */
public class ImageAdapterDriver extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapterDriver(List<String> data) {
        super(R.layout.item_invite_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageView imageView = helper.getView(R.id.iv_image);
        Glide.with(getContext()).load(url).into(imageView);
    }
}
