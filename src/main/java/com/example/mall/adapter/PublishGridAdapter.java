/*
 * Counts, returns and draws the image cells and the add cell from the caller's list. Callers add
 * or remove paths in that list and then notify.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.example.mall.R;

import java.util.List;

/**
 * Proof images of the refund form, plus a trailing "add" cell at position == size while fewer
 * than MAX images are there.
 */
public class PublishGridAdapter extends BaseAdapter {
    /**
     * Example: 2 images give 3 cells, with the add cell at index 2; 3 images give 3 cells and no
     * add cell.
     */
    private static final int MAX = 3;
    private final Context context;
    private final List<String> list;

    public PublishGridAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size() < MAX ? list.size() + 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // null marks the add cell, which lets click handlers tell it apart from an image.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;
        // Reused cells keep their scale type and 80dp height, so only new cells set them.
        if (view == null) {
            view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(context, 80)));
        }
        if (position < list.size()) {
            GlideUtil.showImg(context, list.get(position), view);
        } else {
            // A recycled image cell can become the add cell, so the picture is always replaced.
            view.setImageResource(R.drawable.ic_image_add);
        }
        return view;
    }
}
