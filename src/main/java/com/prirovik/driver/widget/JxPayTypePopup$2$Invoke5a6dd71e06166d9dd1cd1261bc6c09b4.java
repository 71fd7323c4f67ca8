package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Runs the woven click body of the close area listener.
 */
public class JxPayTypePopup$2$Invoke5a6dd71e06166d9dd1cd1261bc6c09b4 implements InvokeMethod {
    /**
     * target must be the JxPayTypePopup$2 listener and args[0] the clicked View; always returns
     * null.
     */
    @Override
    public Object invoke(Object target, Object[] args) {
        ((JxPayTypePopup$2) target).onClick$$e2ba325ce563fcbf0f12fc10e07689d4$$AndroidAOP(((View) (args[0])));
        return null;
    }
}
