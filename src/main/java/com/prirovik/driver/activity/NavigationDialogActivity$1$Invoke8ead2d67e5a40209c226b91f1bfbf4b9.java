/*
 * Runs the Tencent map click body through the InvokeMethod interface: invoke casts the target to
 * the activity's first anonymous listener, passes args[0] as its View, and returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NavigationDialogActivity$1$Invoke8ead2d67e5a40209c226b91f1bfbf4b9 implements InvokeMethod {
    public NavigationDialogActivity$1$Invoke8ead2d67e5a40209c226b91f1bfbf4b9() {
    }

    /**
     * Returns null because the body it calls is void.
     */
    @Override
    public Object invoke(Object object,Object[] args) {
        ((NavigationDialogActivity$1)object).onClick$$5e5fabaede61472817e535a6dbc160ba$$AndroidAOP((View) args[0]);
        return null;
    }
}
