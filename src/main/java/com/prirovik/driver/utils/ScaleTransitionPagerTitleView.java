/*
 * Pager title view that keeps the inherited color transition and also scales the title linearly
 * between mMinScale and full size as its page is entered or left.
 */
package com.prirovik.driver.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Smallest scale factor, reached when the page is fully left.
     */
    private float mMinScale = 0.9f;
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // enterPercent 0 to 1 maps to mMinScale to 1; with 0.9, a page half entered gives 0.95.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Reverse ramp: with 0.9, leavePercent 1 shrinks the title from 1 down to 0.9.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }
    public float getMinScale() {
        return mMinScale;
    }
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
