/*
 * Bridge the join point uses to run the click body: it casts target and args[0], makes the call,
 * and returns null because the body is void.
 */
package com.prirovik.driver.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaTopDialog$4$Invoke8fa5906d690be27d1cae6e85e527726a implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((ChuDaTopDialog$4) target).onClick$$f3d22ffaac2b9de3aa08b563e28e7921$$AndroidAOP((View) args[0]);
        return null;
    }
}
