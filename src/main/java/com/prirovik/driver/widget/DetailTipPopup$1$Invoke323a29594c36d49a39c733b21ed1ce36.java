/*
 * Implements InvokeMethod for the popup's submit-button click body: casts the target and first
 * argument to their types, calls the body, returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTipPopup$1$Invoke323a29594c36d49a39c733b21ed1ce36 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objects) {
        ((DetailTipPopup$1)obj).onClick$$23cb42f7a39e7c6a3c6c3129b6f3b219$$AndroidAOP((View)objects[0]);
        return null;
    }
}
