/*
 * Casts the join point's target to OrderDetailPermissionSubmitListener and its first argument to
 * View, runs the submit body, and returns null for the void result.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderDetailPermissionSubmitInvoke implements InvokeMethod {
    @Override
    public Object invoke(Object invokeObj, Object[] args) {
        ((OrderDetailPermissionSubmitListener)invokeObj).onClick$$add5f9e68e3dc73e443ce109346f11fd$$AndroidAOP(((View) args[0]));
        return null;
    }
}
