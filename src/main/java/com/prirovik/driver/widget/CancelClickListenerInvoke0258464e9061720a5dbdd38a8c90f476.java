/*
 * Adapts the join point's generic invoke to the cancel body method, casting the target and first
 * argument; void, so it returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CancelClickListenerInvoke0258464e9061720a5dbdd38a8c90f476 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((CancelClickListener)_this).onClick$$e3ddd3fa0ba8f37fdeed6bfc6011c517$$AndroidAOP((View)args[0]);
        return null;
    }
}
