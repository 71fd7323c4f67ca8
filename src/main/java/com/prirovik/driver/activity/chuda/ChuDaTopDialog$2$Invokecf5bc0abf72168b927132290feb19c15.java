/*
 * Bridge the join point uses to run the click body: it casts target and args[0], makes the call,
 * and returns null because the body is void.
 */
package com.prirovik.driver.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaTopDialog$2$Invokecf5bc0abf72168b927132290feb19c15 implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((ChuDaTopDialog$2) target).onClick$$483a22b36600afc6d692455557703446$$AndroidAOP((View) args[0]);
        return null;
    }
}
