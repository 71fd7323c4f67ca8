/*
 * Exposes a click handler of a PickOrderShareDetailPopup$4 instance through the InvokeMethod
 * interface, so it can be called with an untyped target and argument array.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PickOrderShareDetailPopup$4$Invokeb7af7e3bd67f06d87c4d1797709ab3e9 implements InvokeMethod {
    public PickOrderShareDetailPopup$4$Invokeb7af7e3bd67f06d87c4d1797709ab3e9() {
    }

    /**
     * The target must be a PickOrderShareDetailPopup$4 and args[0] a View, or the casts throw;
     * nothing is returned, so null.
     */
    public Object invoke(Object object, Object[] args) {
        ((PickOrderShareDetailPopup$4)object).onClick$$e613d1dd380bac5ec4a8d070c1b42af4$$AndroidAOP((View)args[0]);
        return null;
    }
}
