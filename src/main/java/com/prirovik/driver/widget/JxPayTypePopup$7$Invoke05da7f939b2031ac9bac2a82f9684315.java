package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Runs the woven click body of the selected coupon listener.
 */
public class JxPayTypePopup$7$Invoke05da7f939b2031ac9bac2a82f9684315 implements InvokeMethod {
    /**
     * target must be the JxPayTypePopup$7 listener and args[0] the clicked View; always returns
     * null.
     */
    @Override
    public Object invoke(Object target, Object[] args) {
        ((JxPayTypePopup$7) target).onClick$$af92ae4d6ffd09016721019ff63f032b$$AndroidAOP(((View) (args[0])));
        return null;
    }
}
