/*
 * Builds the toast view for the com.hjq.toast library: a single TextView that is both the box and
 * the message. All sizes are in dp, converted to pixels with the screen density.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * Toast look of the app: white text on a rounded, nearly black box in the middle of the screen.
 */
public class MyBlackToastStyle implements IToastStyle {

    @Override
    public View createView(Context context) {
        // At density 3.0 the padding comes to 48 by 30 px and the corner radius to 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        // The view is itself the message view, so it carries the platform id android.R.id.message.
        view.setId(android.R.id.message);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        int h = (int) (16 * density), v = (int) (10 * density);
        view.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, which makes the box black at about 80 % opacity.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
        return view;
    }
}
