/*
 * Shows the caller's history list and turns taps into listener notices. The owner does the search
 * or the removal, then updates the list and notifies.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.mall.R;
import com.example.mall.interfaces.OnNoticeListener;

import java.util.List;

/**
 * Search history rows. A tap on the text reports type 1 (search again), a tap on the delete icon
 * type 0 (remove), each with the row position and the term.
 */
public class SearchAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    /**
     * Must be set before any row is tapped, because the click lambdas call it without a null
     * check.
     */
    private OnNoticeListener onNoticeListener;

    public SearchAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_item, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        name.setText(list.get(position));
        // Rows are recycled, so both listeners are reset on every bind to carry this row's
        // position; the term is read when the row is tapped.
        name.setOnClickListener(v -> onNoticeListener.setNoticeListener(1, position, list.get(position)));
        convertView.findViewById(R.id.delete).setOnClickListener(v -> onNoticeListener.setNoticeListener(0, position, list.get(position)));
        return convertView;
    }
}
