/*
 * Gives the flipper one centered TextView per integer in the list, each showing the number as
 * decimal text. Positions double as item ids, and the caller's list is read directly on every
 * call.
 */
package com.prirovik.driver.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rolling numbers of the invite pages (an AdapterViewFlipper shows one at a time).
 */
public class ViewFlipperAdapter extends BaseAdapter {
    private final Context context;
    private final List<Integer> data;

    public ViewFlipperAdapter(Context context, List<Integer> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already a TextView; otherwise a fresh one is
        // built with the stored Context.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // String.valueOf turns an entry such as 128 into the text "128".
        textView.setText(String.valueOf(data.get(position)));
        return textView;
    }
}
