/*
 * Lets the AndroidAOP join point run the submit listener's click body: invoke casts the target and
 * the first argument, calls that body, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoDelTipPopup$2$Invokea1ce3334464e0ebf0d87070cf1794da7 implements InvokeMethod {

    @Override
    public Object invoke(Object target,Object[] args) {
        ((XpoDelTipPopup$2)target).onClick$$54c5017cda76114a6f4cbbed47db52b4$$AndroidAOP((View) args[0]);
        return null;
    }
}
