/*
 * Runs the close-icon click body through the InvokeMethod interface: invoke casts the target to
 * the activity's fifth anonymous listener, passes args[0] as its View, and returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NavigationDialogActivity$5$Invokec8ecea9cf0f22b2678c9a439eef15759 implements InvokeMethod {
    public NavigationDialogActivity$5$Invokec8ecea9cf0f22b2678c9a439eef15759() {
    }

    /**
     * Returns null because the body it calls is void.
     */
    @Override
    public Object invoke(Object object,Object[] args) {
        ((NavigationDialogActivity$5)object).onClick$$e8c7d5a9d495b5a4db651bbc9a6581c3$$AndroidAOP((View) args[0]);
        return null;
    }
}
