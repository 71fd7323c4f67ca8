/*
 * A LinearLayout with no behaviour of its own; its one constructor takes an AttributeSet, so it is
 * made by inflating XML.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root layout of pages that follow the soft keyboard.
 */
public class KeyboardLayout extends LinearLayout {

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
