/*
 * Runs the Baidu map click body through the InvokeMethod interface: invoke casts the target to the
 * activity's second anonymous listener, passes args[0] as its View, and returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NavigationDialogActivity$2$Invokec0866bc2584ef5a897d78d2947cfa7bf implements InvokeMethod {
    public NavigationDialogActivity$2$Invokec0866bc2584ef5a897d78d2947cfa7bf() {
    }

    /**
     * Returns null because the body it calls is void.
     */
    @Override
    public Object invoke(Object object,Object[] args) {
        ((NavigationDialogActivity$2)object).onClick$$133ea6b28a0e69f5cac0485f9c1d93a1$$AndroidAOP((View) args[0]);
        return null;
    }
}
