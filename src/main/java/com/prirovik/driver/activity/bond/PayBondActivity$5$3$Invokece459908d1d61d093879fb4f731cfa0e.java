/*
 * Lets the AndroidAOP library call PayBondActivity$5$3 through InvokeMethod: casts target, passes
 * args[0] as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.driver.activity.bond;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayBondActivity$5$3$Invokece459908d1d61d093879fb4f731cfa0e implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        PayBondActivity$5$3 listener = (PayBondActivity$5$3) target;
        listener.onClick$$06eac66600bb16a7d73648b070e00924$$AndroidAOP((View) args[0]);
        return null;
    }
}
