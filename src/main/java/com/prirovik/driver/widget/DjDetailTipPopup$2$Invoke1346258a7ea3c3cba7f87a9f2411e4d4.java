/*
 * Adapts a join-point call to the cancel listener in DjDetailTipPopup: it casts the target and
 * args[0] to View, then calls the click body.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjDetailTipPopup$2$Invoke1346258a7ea3c3cba7f87a9f2411e4d4 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjDetailTipPopup$2) obj).onClick$$17da5f4570cd33404431521237089c40$$AndroidAOP((View) args[0]);
        return null;
    }
}
