/*
 * Casts the join point's target to TrialAutoPickBenefitsDaysSubmitListener and its first argument
 * to View, runs the submit body, and returns null for the void result.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TrialAutoPickBenefitsDaysSubmitInvoke implements InvokeMethod {
    @Override
    public Object invoke(Object invokeObj, Object[] args) {
        ((TrialAutoPickBenefitsDaysSubmitListener)invokeObj).onClick$$0f863f9574e56fcad6f5da6799eb3569$$AndroidAOP(((View) args[0]));
        return null;
    }
}
