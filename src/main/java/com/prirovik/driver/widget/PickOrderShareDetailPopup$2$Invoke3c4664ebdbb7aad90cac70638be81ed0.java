/*
 * Exposes a click handler of a PickOrderShareDetailPopup$2 instance through the InvokeMethod
 * interface, so it can be called with an untyped target and argument array.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PickOrderShareDetailPopup$2$Invoke3c4664ebdbb7aad90cac70638be81ed0 implements InvokeMethod {
    public PickOrderShareDetailPopup$2$Invoke3c4664ebdbb7aad90cac70638be81ed0() {
    }

    /**
     * The target must be a PickOrderShareDetailPopup$2 and args[0] a View, or the casts throw;
     * nothing is returned, so null.
     */
    public Object invoke(Object object, Object[] args) {
        ((PickOrderShareDetailPopup$2)object).onClick$$d851948384471a747e9b143e84fbe07b$$AndroidAOP((View)args[0]);
        return null;
    }
}
