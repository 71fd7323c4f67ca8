/*
 * Click listener base: onClick hands the view to singleClick only when ClickUtils.isFastClick()
 * returns true, and subclasses implement singleClick.
 */
package com.dalriza.common.interfaces;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;

public abstract class OnClickEvent implements View.OnClickListener {

    @Override
    public void onClick(View view) {

        if (ClickUtils.isFastClick()) {
            // 进行点击事件后的逻辑操作
            singleClick(view);
        }
    }

    /**
     * 单次点击事件
     * @param view
     */
    public abstract void singleClick(View view);
}
