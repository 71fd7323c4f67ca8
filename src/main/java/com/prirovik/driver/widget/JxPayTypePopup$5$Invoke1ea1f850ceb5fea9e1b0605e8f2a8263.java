package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Runs the woven click body of the third pay type listener.
 */
public class JxPayTypePopup$5$Invoke1ea1f850ceb5fea9e1b0605e8f2a8263 implements InvokeMethod {
    /**
     * target must be the JxPayTypePopup$5 listener and args[0] the clicked View; always returns
     * null.
     */
    @Override
    public Object invoke(Object target, Object[] args) {
        ((JxPayTypePopup$5) target).onClick$$0ce04f5a5f613a4bff4a5fa9da4c824e$$AndroidAOP(((View) (args[0])));
        return null;
    }
}
