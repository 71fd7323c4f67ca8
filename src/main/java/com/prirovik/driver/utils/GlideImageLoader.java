package com.prirovik.driver.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dalriza.common.utils.GlideUtil;
import com.m7.imkfsdk.utils.IMoorImageLoader;

/**
 * Loads the customer-service chat's images with the app's Glide setup.
 */
public class GlideImageLoader implements IMoorImageLoader {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        GlideUtil.showImg(context, url, imageView);
    }
}
