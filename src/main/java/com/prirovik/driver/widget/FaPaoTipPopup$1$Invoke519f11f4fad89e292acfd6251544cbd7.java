/*
 * Implements the AndroidAOP InvokeMethod callback for FaPaoTipPopup$1: it casts the target with
 * Class.cast, which throws ClassCastException for another type, passes args[0] as a View to
 * onClick$$49fb1e031471b252fce616a4c843e226$$AndroidAOP, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class FaPaoTipPopup$1$Invoke519f11f4fad89e292acfd6251544cbd7 implements InvokeMethod {
    @Override
    public Object invoke(Object __this, Object[] args) {
        FaPaoTipPopup$1 ___this = FaPaoTipPopup$1.class.cast(__this);
        ___this.onClick$$49fb1e031471b252fce616a4c843e226$$AndroidAOP((View) args[0]);
        return null;
    }
}
