/*
 * Lists regions with the platform's one-line row and shows each bean's name.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.mall.bean.DiQuBean;

import java.util.List;

/**
 * Region names for the province / city / area lists. The caller's list is used directly, so
 * adding to it and calling notifyDataSetChanged shows the new rows.
 */
public class ProvinceAdapter extends ArrayAdapter<DiQuBean> {
    public ProvinceAdapter(Context context, List<DiQuBean> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super inflates or reuses the row and fills it with the item's toString. The name is then
        // written over that text, so DiQuBean needs no toString.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
