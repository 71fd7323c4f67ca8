/*
 * Routes the join point's invoke to the submit body method, casting the target and its View
 * argument; returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SubmitClickListenerInvoke26bc09e1ca1a800fc39540627dfb57bf implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((SubmitClickListener)_this).onClick$$2f41810e9df7dfb3d150f827f5d7c123$$AndroidAOP((View)args[0]);
        return null;
    }
}
