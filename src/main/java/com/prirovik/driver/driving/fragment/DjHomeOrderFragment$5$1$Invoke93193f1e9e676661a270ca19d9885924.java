/*
 * Adapts a click handler to the InvokeMethod interface: it casts the target to
 * DjHomeOrderFragment$5$1 and the first raw argument to View, runs the handler, and returns null.
 */
package com.prirovik.driver.driving.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjHomeOrderFragment$5$1$Invoke93193f1e9e676661a270ca19d9885924 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] rawArgs) {
        ((DjHomeOrderFragment$5$1) obj).onClick$$30c252f89b8bf52df4b2f3e6a7930058$$AndroidAOP((View) rawArgs[0]);
        return null;
    }
}
