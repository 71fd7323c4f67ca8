/*
 * Lets the AndroidAOP library call PayBondActivity$5$1 through InvokeMethod: casts target, passes
 * args[0] as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.driver.activity.bond;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayBondActivity$5$1$Invokef08bfa3157451d53db0674502c01c992 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        PayBondActivity$5$1 listener = (PayBondActivity$5$1) target;
        listener.onClick$$c0f0d12a549d98c61176d020d42308a6$$AndroidAOP((View) args[0]);
        return null;
    }
}
