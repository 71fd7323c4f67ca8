/*
 * Casts the join point's target to CouponRulePopupClickListener and its first argument to View,
 * runs the dismissing click body, and returns null for the void result.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponRulePopupClickInvoke implements InvokeMethod {
    @Override
    public Object invoke(Object invokeObj, Object[] args) {
        ((CouponRulePopupClickListener)invokeObj).onClick$$c62ab7cc06a2ff613054d801e4a4623c$$AndroidAOP(((View) args[0]));
        return null;
    }
}
