/*
 * Lets the AndroidAOP library call PayBondActivity$5$2 through InvokeMethod: casts target, passes
 * args[0] as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.driver.activity.bond;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayBondActivity$5$2$Invoke166cad80bdbce5f2543f96d8536e7545 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        PayBondActivity$5$2 listener = (PayBondActivity$5$2) target;
        listener.onClick$$8f54063507dec98f8e3e43a2746fb182$$AndroidAOP((View) args[0]);
        return null;
    }
}
