/*
 * Lets the photo picker draw its images: both overloads pass the path or resource id, the context
 * and the target view straight to the matching GlideUtil.showImg call, with no caching or sizing
 * of their own.
 */
package com.obnoren.carmall.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dalriza.common.utils.GlideUtil;
import com.yzs.imageshowpickerview.ImageLoader;

/** Image loader of the car photo picker: URLs and resource ids both go through Glide. */
public class Loader extends ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        GlideUtil.showImg(context, path, imageView);
    }

    @Override
    public void displayImage(Context context, Integer resId, ImageView imageView) {
        GlideUtil.showImg(context, resId, imageView);
    }
}
