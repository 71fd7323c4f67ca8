/*
 * Runs the AMap click body through the InvokeMethod interface: invoke casts the target to the
 * activity's third anonymous listener, passes args[0] as its View, and returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NavigationDialogActivity$3$Invoke2de31773f4543e7c9d3774d1d9778184 implements InvokeMethod {
    public NavigationDialogActivity$3$Invoke2de31773f4543e7c9d3774d1d9778184() {
    }

    /**
     * Returns null because the body it calls is void.
     */
    @Override
    public Object invoke(Object object,Object[] args) {
        ((NavigationDialogActivity$3)object).onClick$$acdc8cfea025f1ac59d1fda64af4122b$$AndroidAOP((View) args[0]);
        return null;
    }
}
