/*
 * Bridges the join point's invoke to the close body method, casting the target and its View
 * argument; returns null for void.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CloseClickListenerInvoke205bd352746fa6558e99a2a58e2930b7 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((CloseClickListener)_this).onClick$$33f51d75780c6b7367341eaf67abcd93$$AndroidAOP((View)args[0]);
        return null;
    }
}
