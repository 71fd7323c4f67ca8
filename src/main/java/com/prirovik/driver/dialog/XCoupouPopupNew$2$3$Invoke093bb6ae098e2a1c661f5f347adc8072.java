/*
 * Bridges the AndroidAOP join point to the close handler body, casting the target to
 * XCoupouPopupNew$2$3 and the first argument to View.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XCoupouPopupNew$2$3$Invoke093bb6ae098e2a1c661f5f347adc8072 implements InvokeMethod {
    // Forwards the intercepted click to the original handler body
    @Override
    public Object invoke(Object arg, Object[] argsAop) {
        ((XCoupouPopupNew$2$3) arg).onClick$$d0faa6439f7231030b9c823a21912ac5$$AndroidAOP((View) argsAop[0]);
        return null;
    }
}
