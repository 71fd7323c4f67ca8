/*
 * Lets a join point run the body of DjJxPayTypePopup's first anonymous click listener by casting
 * obj to that listener, passing args[0] as the View and returning null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayTypePopup$1$Invokef0f987f03f2b880a197e1f7f8b18bc06 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjJxPayTypePopup$1)obj).onClick$$1d45250cb2d8039feddec54356d99a18$$AndroidAOP((View) args[0]);
        return null;
    }
}
