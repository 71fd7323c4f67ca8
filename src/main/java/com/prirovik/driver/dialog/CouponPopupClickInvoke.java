/*
 * Casts the join point's target to CouponPopupClickListener and its first argument to View, runs
 * the dismissing click body, and returns null as the void result.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponPopupClickInvoke implements InvokeMethod {
    @Override
    public Object invoke(Object invokeObj, Object[] args) {
        ((CouponPopupClickListener)invokeObj).onClick$$496a0d9e729dd6e4f8136a0a130a418d$$AndroidAOP(((View) args[0]));
        return null;
    }
}
