/*
 * Takes its width from the parent's spec as usual, but always takes the height StatusBarUtils
 * reports for the status bar, ignoring the height spec and layout_height.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalriza.common.titlebar.statusbar.StatusBarUtils;

/** Spacer exactly as tall as the status bar, for layouts drawn behind it. */
public class StatusView extends View {
    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), StatusBarUtils.getStatusBarHeight(getContext()));
    }
}
