/*
 * Bridges the join point to the real click: casts the target to Ll1ClickListener and args[0] to
 * View, runs its body method, and returns null for the void result.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoCallPopup2$4$Invoke1fe777953444d207c35ee2005e160ab3 implements InvokeMethod {
     @Override
    public Object invoke(Object object, Object[] args) {
        XpoCallPopup2.Ll1ClickListener that = (XpoCallPopup2.Ll1ClickListener) object;
        View view = (View) args[0];
        that.onClick$$a3d6a5a11e4a66a1c9c09b7a67e1bd0d$$AndroidAOP(view);
        return null;
    }
}
