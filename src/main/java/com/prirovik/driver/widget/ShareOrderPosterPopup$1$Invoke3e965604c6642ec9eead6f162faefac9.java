/*
 * Adapts the close-button listener's renamed click body to InvokeMethod: it casts the receiver and
 * first argument, calls the body, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShareOrderPosterPopup$1$Invoke3e965604c6642ec9eead6f162faefac9 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((ShareOrderPosterPopup$1) obj).onClick$$7e1181b2485d339413fe8e9e20373521$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
