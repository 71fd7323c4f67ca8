package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Runs the woven click body of the close icon listener.
 */
public class JxPayTypePopup$1$Invoke7a23e6deb8a348540f7727de06e64af7 implements InvokeMethod {
    /**
     * target must be the JxPayTypePopup$1 listener and args[0] the clicked View; always returns
     * null.
     */
    @Override
    public Object invoke(Object target, Object[] args) {
        ((JxPayTypePopup$1) target).onClick$$1e1ceaafd577fe26d4ff2585dc135236$$AndroidAOP(((View) (args[0])));
        return null;
    }
}
