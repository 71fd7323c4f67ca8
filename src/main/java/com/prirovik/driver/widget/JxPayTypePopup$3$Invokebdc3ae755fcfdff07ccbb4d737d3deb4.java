package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Runs the woven click body of the first pay type listener.
 */
public class JxPayTypePopup$3$Invokebdc3ae755fcfdff07ccbb4d737d3deb4 implements InvokeMethod {
    /**
     * target must be the JxPayTypePopup$3 listener and args[0] the clicked View; always returns
     * null.
     */
    @Override
    public Object invoke(Object target, Object[] args) {
        ((JxPayTypePopup$3) target).onClick$$5f15fc2c35355c3020d5fe912f38ca6c$$AndroidAOP(((View) (args[0])));
        return null;
    }
}
