// Stand-in for DanmukuLight (not served): one bullet comment: its text, look and lane priority.
package com.anbetter.danmuku.model;

import android.graphics.drawable.Drawable;

public class DanMuModel {
    public CharSequence text;
    public float textSize;
    public int textColor = 0xFFFFFFFF;
    public Drawable textBackground;
    public int textBackgroundPaddingTop, textBackgroundPaddingLeft, textBackgroundPaddingRight, textBackgroundPaddingBottom;
    private int displayType, priority;
    /** Position while it crosses the view, set by DanMuView. */
    public float x;
    public int lane;

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
