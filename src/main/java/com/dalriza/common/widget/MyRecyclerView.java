/*
 * Turns off nested scrolling only in the attribute constructor, so an inflated instance leaves
 * scrolling to its parent, while one built in code keeps the default.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView that lets its parent scroll: it does not scroll itself inside a scroll view. */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
