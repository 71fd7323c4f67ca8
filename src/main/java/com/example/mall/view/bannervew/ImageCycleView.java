/*
 * Extends the Banner base class. Each call to setImageResources installs a fresh image adapter
 * over the given URLs, a circle indicator and a tap handler, then starts auto-play; pushImageCycle
 * only stops it.
 */
package com.example.mall.view.bannervew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalriza.common.utils.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Auto-cycling image carousel of the goods page. setImageResources shows the pictures and starts
 * the cycle; pushImageCycle pauses it.
 */
public class ImageCycleView extends Banner<String, BannerImageAdapter<String>> {

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pushImageCycle() {
        stop();
    }

    public void setImageResources(List<String> urls, final ImageCycleViewListener listener) {
        setAdapter(new BannerImageAdapter<String>(urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each page loads its URL into the holder's ImageView through the shared GlideUtil
                // helper.
                GlideUtil.showImg(getContext(), data, holder.imageView);
            }
        });
        setIndicator(new CircleIndicator(getContext()));
        // Forwards the tapped URL and its position in urls, together with this view.
        setOnBannerListener((data, position) -> listener.onImageClick(data, position, this));
        start();
    }

    public interface ImageCycleViewListener {
        void onImageClick(String url, int position, View view);
    }
}
