/*
 * Adapts the InvokeMethod interface to one click handler: invoke casts target to DjJxPayPopup$1
 * and params[0] to View, calls its onClick method, then returns null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayPopup$1$Invoked9ee9a712966a365b3138eec1317d59f implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] params) {
        ((DjJxPayPopup$1)target).onClick$$69742f5c3c9eb974365404135e4f816b$$AndroidAOP(
        (View)params[0]);
        return null;
    }
}
