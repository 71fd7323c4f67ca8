/*
 * Exposes a click handler of a PickOrderShareDetailPopup$1 instance through the InvokeMethod
 * interface, so it can be called with an untyped target and argument array.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PickOrderShareDetailPopup$1$Invokee6f224afdaab143cf3a8ef7e077aa160 implements InvokeMethod {
    public PickOrderShareDetailPopup$1$Invokee6f224afdaab143cf3a8ef7e077aa160() {
    }

    /**
     * The target must be a PickOrderShareDetailPopup$1 and args[0] a View, or the casts throw;
     * nothing is returned, so null.
     */
    public Object invoke(Object object, Object[] args) {
        ((PickOrderShareDetailPopup$1)object).onClick$$d0649182f496ead6a6072a4b84f89989$$AndroidAOP((View)args[0]);
        return null;
    }
}
