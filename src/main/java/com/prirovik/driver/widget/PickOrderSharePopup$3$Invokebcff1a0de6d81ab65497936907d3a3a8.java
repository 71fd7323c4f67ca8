/*
 * Exposes a click handler of a PickOrderSharePopup$3 instance through InvokeMethod, casting
 * args[0] to View and returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PickOrderSharePopup$3$Invokebcff1a0de6d81ab65497936907d3a3a8 implements InvokeMethod {
    public PickOrderSharePopup$3$Invokebcff1a0de6d81ab65497936907d3a3a8() {
    }

    public Object invoke(Object object, Object[] args) {
        ((PickOrderSharePopup$3)object).onClick$$4b1f70b7c19c79435c725808f5aab914$$AndroidAOP((View)args[0]);
        return null;
    }
}
