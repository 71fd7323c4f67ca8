/*
 * Bridges the join point to the real click: casts the target to Tv3ClickListener and args[0] to
 * View, runs its body method, and returns null for the void result.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoCallPopup2$3$Invoke2494d819ada92f319e2de68b9fa6da84 implements InvokeMethod {
     @Override
    public Object invoke(Object object, Object[] args) {
        XpoCallPopup2.Tv3ClickListener that = (XpoCallPopup2.Tv3ClickListener) object;
        View view = (View) args[0];
        that.onClick$$4c5c7677db48e1099227172aa58f2209$$AndroidAOP(view);
        return null;
    }
}
