/*
 * Runs the cancel-button click body through the InvokeMethod interface: invoke casts the target to
 * the activity's fourth anonymous listener, passes args[0] as its View, and returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NavigationDialogActivity$4$Invoke77a1af9c079ce579061d0ce981c5513d implements InvokeMethod {
    public NavigationDialogActivity$4$Invoke77a1af9c079ce579061d0ce981c5513d() {
    }

    /**
     * Returns null because the body it calls is void.
     */
    @Override
    public Object invoke(Object object,Object[] args) {
        ((NavigationDialogActivity$4)object).onClick$$1e76dae8d958444b001b6d2fc14be15b$$AndroidAOP((View) args[0]);
        return null;
    }
}
