/*
 * Implements the AndroidAOP InvokeMethod callback for EnergyTypePopup$1: it casts the target with
 * Class.cast, which throws ClassCastException for another type, passes args[0] as a View to
 * onClick$$1dff4b836d65cd4e67ee04848e6a0229$$AndroidAOP, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EnergyTypePopup$1$Invoke356ecaff8f6db0b60b9707fc5f7a7dff implements InvokeMethod {
    @Override
    public Object invoke(Object __this, Object[] args) {
        EnergyTypePopup$1 ___this = EnergyTypePopup$1.class.cast(__this);
        ___this.onClick$$1dff4b836d65cd4e67ee04848e6a0229$$AndroidAOP((View) args[0]);
        return null;
    }
}
