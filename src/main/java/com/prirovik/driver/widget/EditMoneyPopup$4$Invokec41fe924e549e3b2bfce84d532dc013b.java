/*
 * Implements the AndroidAOP InvokeMethod callback for EditMoneyPopup$4: it casts the target with
 * Class.cast, which throws ClassCastException for another type, passes args[0] as a View to
 * onClick$$357a6ba5718507fa61c0395b0436e9f3$$AndroidAOP, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditMoneyPopup$4$Invokec41fe924e549e3b2bfce84d532dc013b implements InvokeMethod {
    @Override
    public Object invoke(Object __this, Object[] args) {
        EditMoneyPopup$4 ___this = EditMoneyPopup$4.class.cast(__this);
        ___this.onClick$$357a6ba5718507fa61c0395b0436e9f3$$AndroidAOP((View) args[0]);
        return null;
    }
}
