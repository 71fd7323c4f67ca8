/*
 * Callback for item clicks, passing parent, clicked view, position and an item object.
 */
package com.example.mall.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /** 点击监听事件 */
    void onItemClick(View parent, View view, int position, Object t);
}
