/*
 * Implements InvokeMethod for the view popup's submit-button click body: casts the target and
 * first argument to their types, calls the body, returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTipViewPopup$1$Invokec1a2776168ab5b5c530317bd63e423dd implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objects) {
        ((DetailTipViewPopup$1)obj).onClick$$3f96dc0c7557e9dc458c2418df8bf109$$AndroidAOP((View)objects[0]);
        return null;
    }
}
