/*
 * Forwards a generic InvokeMethod call to MyUpDialog$1's renamed click handler, casting the target
 * and the first argument to a View and always returning null.
 */
package com.prirovik.driver.update;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyUpDialog$1$Invokeea3828ad93194267cab318b1fb89f8c1 implements InvokeMethod{
    @Override
    public Object invoke(Object object, Object[] args) {
        ((MyUpDialog$1)object).onClick$$a94e2f41eca330b8d6ab396071d36101$$AndroidAOP((View) args[0]);
        return null;
    }

}
