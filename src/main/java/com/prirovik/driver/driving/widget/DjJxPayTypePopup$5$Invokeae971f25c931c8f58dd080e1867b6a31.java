/*
 * Routes a join point call into the click body of DjJxPayTypePopup$5 by casting obj to that
 * listener and args[0] to View, returning null because the body is void.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayTypePopup$5$Invokeae971f25c931c8f58dd080e1867b6a31 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjJxPayTypePopup$5)obj).onClick$$9bb9d2eeb1e7c363b99b8026e1fbd0ba$$AndroidAOP((View) args[0]);
        return null;
    }
}
