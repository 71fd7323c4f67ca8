/*
 * A base banner adapter that creates each page as a plain ImageView filling its parent. It leaves
 * onBindView to subclasses, which load each T item into the holder's image view.
 */
package com.prirovik.driver.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class BannerImageAdapter2<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter2(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image on both axes without keeping its aspect ratio, so the picture
        // always covers the whole page.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }
}
