/*
 * Adapts the InvokeMethod interface to one click handler: invoke casts target to DjJxPayPopup$2
 * and params[0] to View, calls its onClick method, then returns null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayPopup$2$Invokec832ae0477d6df70858a684dd7f47582 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] params) {
        ((DjJxPayPopup$2)target).onClick$$1f2eeb547caf97d6a9b7a521e57da2ad$$AndroidAOP(
        (View)params[0]);
        return null;
    }
}
