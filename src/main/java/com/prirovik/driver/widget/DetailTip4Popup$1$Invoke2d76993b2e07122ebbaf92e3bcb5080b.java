/*
 * Turns the join point's generic invoke into a direct call of the DetailTip4Popup$1 click body
 * with its View argument, returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTip4Popup$1$Invoke2d76993b2e07122ebbaf92e3bcb5080b implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DetailTip4Popup$1) obj).onClick$$722826ccab3b22f4c1d2a8018a7cfdc5$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
