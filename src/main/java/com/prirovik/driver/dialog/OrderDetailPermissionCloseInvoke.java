/*
 * Casts the join point's target to OrderDetailPermissionCloseListener and its first argument to
 * View, runs the close body, and returns null for the void result.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderDetailPermissionCloseInvoke implements InvokeMethod {
    @Override
    public Object invoke(Object invokeObj, Object[] args) {
        ((OrderDetailPermissionCloseListener)invokeObj).onClick$$540e36b37ea94b3d09fa668d81aada8e$$AndroidAOP(((View) args[0]));
        return null;
    }
}
