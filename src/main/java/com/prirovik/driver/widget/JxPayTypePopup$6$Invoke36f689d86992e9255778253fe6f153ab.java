package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Runs the woven click body of the coupon select listener.
 */
public class JxPayTypePopup$6$Invoke36f689d86992e9255778253fe6f153ab implements InvokeMethod {
    /**
     * target must be the JxPayTypePopup$6 listener and args[0] the clicked View; always returns
     * null.
     */
    @Override
    public Object invoke(Object target, Object[] args) {
        ((JxPayTypePopup$6) target).onClick$$3233a535b55bca106ca705b67297ce44$$AndroidAOP(((View) (args[0])));
        return null;
    }
}
