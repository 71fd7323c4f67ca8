/*
 * Adapts an InvokeMethod call into a direct call: it casts the target to HomeAllOrderFragment$3$1,
 * passes the first argument as a View to its onClick$$04c85eac9eef16a63a7e28edcef0e158$$AndroidAOP
 * method, and returns null.
 */
package com.prirovik.driver.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class HomeAllOrderFragment$3$1$Invoke7cc08763357ab853776c0173e29ee1a7 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((HomeAllOrderFragment$3$1) obj).onClick$$04c85eac9eef16a63a7e28edcef0e158$$AndroidAOP((View) args[0]);
        return null;
    }
}
