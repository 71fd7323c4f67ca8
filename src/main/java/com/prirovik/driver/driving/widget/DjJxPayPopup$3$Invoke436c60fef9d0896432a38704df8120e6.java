/*
 * Adapts the InvokeMethod interface to one click handler: invoke casts target to DjJxPayPopup$3
 * and params[0] to View, calls its onClick method, then returns null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayPopup$3$Invoke436c60fef9d0896432a38704df8120e6 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] params) {
        ((DjJxPayPopup$3)target).onClick$$dfca0afa5d957a23ea625b1ae85c13fb$$AndroidAOP(
        (View)params[0]);
        return null;
    }
}
