/*
 * Routes a join point call into the click body of DjJxPayTypePopup$4 by casting obj to that
 * listener and args[0] to View, returning null because the body is void.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayTypePopup$4$Invoke0ba40c857dcccd6712ee9255b29ce79c implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjJxPayTypePopup$4)obj).onClick$$53d816408711dfaae0326e0f05ed8fe5$$AndroidAOP((View) args[0]);
        return null;
    }
}
