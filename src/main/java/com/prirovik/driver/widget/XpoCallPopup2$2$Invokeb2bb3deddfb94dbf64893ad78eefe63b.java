/*
 * Bridges the join point to the real click: casts the target to Tv2ClickListener and args[0] to
 * View, runs its body method, and returns null for the void result.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoCallPopup2$2$Invokeb2bb3deddfb94dbf64893ad78eefe63b implements InvokeMethod {
     @Override
    public Object invoke(Object object, Object[] args) {
        XpoCallPopup2.Tv2ClickListener that = (XpoCallPopup2.Tv2ClickListener) object;
        View view = (View) args[0];
        that.onClick$$2e386297caf42f540e9a84fd2466c43a$$AndroidAOP(view);
        return null;
    }
}
