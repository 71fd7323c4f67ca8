/*
 * Adapts a join-point call to the submit listener in DjDetailTipPopup: it casts the target and
 * args[0] to View, then calls the click body.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjDetailTipPopup$1$Invoke4f47183334439b2f551f5adb0702a36e implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjDetailTipPopup$1) obj).onClick$$bf0d235f54c09bfbb789e01060a3201f$$AndroidAOP((View) args[0]);
        return null;
    }
}
