/*
 * Routes a join point call into the click body of DjJxPayTypePopup$3 by casting obj to that
 * listener and args[0] to View, returning null because the body is void.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayTypePopup$3$Invoke242dc2e0d63005369d95c8c03de40204 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjJxPayTypePopup$3)obj).onClick$$1a7dc88dc200e3399573d0d39d86da53$$AndroidAOP((View) args[0]);
        return null;
    }
}
