package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Runs the woven click body of the second pay type listener.
 */
public class JxPayTypePopup$4$Invoke136c4e7436517f2c35fd13db2be2baed implements InvokeMethod {
    /**
     * target must be the JxPayTypePopup$4 listener and args[0] the clicked View; always returns
     * null.
     */
    @Override
    public Object invoke(Object target, Object[] args) {
        ((JxPayTypePopup$4) target).onClick$$e7325951d317fdec34f1e58488fbb154$$AndroidAOP(((View) (args[0])));
        return null;
    }
}
