/*
 * Bridges the AndroidAOP join point to the OK handler body, casting the target to
 * XCoupouPopupNew$2$2 and the first argument to View.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XCoupouPopupNew$2$2$Invoke2fada6202d5fb6a142e510458d19e158 implements InvokeMethod {
    // Forwards the intercepted click to the original handler body
    @Override
    public Object invoke(Object arg, Object[] argsAop) {
        ((XCoupouPopupNew$2$2) arg).onClick$$a9d2c85f4321c9f9d79fe7a30a1d9a6d$$AndroidAOP((View) argsAop[0]);
        return null;
    }
}
