/*
 * Exposes a click handler of a PickOrderShareDetailPopup$3 instance through the InvokeMethod
 * interface, so it can be called with an untyped target and argument array.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PickOrderShareDetailPopup$3$Invoke7d6b99506bb452eedc49cb44e42b185b implements InvokeMethod {
    public PickOrderShareDetailPopup$3$Invoke7d6b99506bb452eedc49cb44e42b185b() {
    }

    /**
     * The target must be a PickOrderShareDetailPopup$3 and args[0] a View, or the casts throw;
     * nothing is returned, so null.
     */
    public Object invoke(Object object, Object[] args) {
        ((PickOrderShareDetailPopup$3)object).onClick$$e0084227a0dd4439fc5b34229e5e5901$$AndroidAOP((View)args[0]);
        return null;
    }
}
