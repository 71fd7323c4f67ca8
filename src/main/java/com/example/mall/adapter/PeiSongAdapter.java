/*
 * Binds the caller's list of delivery names to the platform's one-line text row, one string per
 * row.
 */
package com.example.mall.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** Delivery option names of the delivery popup, one text row each. */
public class PeiSongAdapter extends ArrayAdapter<String> {
    public PeiSongAdapter(Context context, List<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
