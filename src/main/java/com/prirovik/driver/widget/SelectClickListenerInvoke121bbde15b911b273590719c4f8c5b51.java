/*
 * Forwards the join point's invoke to the checkbox body method, casting the target and its View
 * argument, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SelectClickListenerInvoke121bbde15b911b273590719c4f8c5b51 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((SelectClickListener)_this).onClick$$f8622cc6930decea92ceed34785c06dd$$AndroidAOP((View)args[0]);
        return null;
    }
}
