/*
 * Bridge the join point uses to run the click body: it casts target and args[0], makes the call,
 * and returns null because the body is void.
 */
package com.prirovik.driver.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaTopDialog$3$Invokea509d9120380b1b0b1daa57b3a11ce61 implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((ChuDaTopDialog$3) target).onClick$$c7fd13f009fc0dff05cc59b41dd868ad$$AndroidAOP((View) args[0]);
        return null;
    }
}
