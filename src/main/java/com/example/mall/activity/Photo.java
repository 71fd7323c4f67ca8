/*
 * Opens on the image at the "position" extra of the "list" extra and lets the user swipe through
 * them, with dots for the current page. A tap on any image finishes the screen. Everything is set
 * up in initView, which needs extras to be present; initData has nothing to do.
 */
package com.example.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.example.mall.R;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Full-screen image viewer: swipes through the "list" of image URLs starting at "position"; a tap
 * closes it.
 */
public class Photo extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Must be a serializable list of image URL strings; the cast is unchecked.
        List<String> list = (List<String>) extras.getSerializable("list");
        Banner banner = findViewById(R.id.banner);
        banner.setAdapter(new BannerImageAdapter<String>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // FIT_CENTER shows the whole picture scaled down, with no cropping.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtil.showImg(mContext, data, holder.imageView);
            }
        }, false).isAutoLoop(false)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener((data, position) -> finish());
        // Passing false jumps straight to the starting page with no slide animation.
        banner.setCurrentItem(extras.getInt("position"), false);
    }

    @Override
    protected void initData() {
    }
}
