/*
 * Lets a join point run the body of DjJxPayTypePopup's second anonymous click listener by casting
 * obj to that listener, passing args[0] as the View and returning null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayTypePopup$2$Invokeb6add7483e7473cac780d232c2e859f3 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjJxPayTypePopup$2)obj).onClick$$59953802113c5bcb7668057776093f55$$AndroidAOP((View) args[0]);
        return null;
    }
}
