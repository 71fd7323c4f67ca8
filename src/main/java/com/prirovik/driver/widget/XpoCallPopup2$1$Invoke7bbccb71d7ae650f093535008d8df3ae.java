/*
 * Bridges the join point to the real click: casts the target to Tv1ClickListener and args[0] to
 * View, runs its body method, and returns null for the void result.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoCallPopup2$1$Invoke7bbccb71d7ae650f093535008d8df3ae implements InvokeMethod {
     @Override
    public Object invoke(Object object, Object[] args) {
        XpoCallPopup2.Tv1ClickListener that = (XpoCallPopup2.Tv1ClickListener) object;
        View view = (View) args[0];
        that.onClick$$01f96b5d13c3c4b022ba566b500d6524$$AndroidAOP(view);
        return null;
    }
}
