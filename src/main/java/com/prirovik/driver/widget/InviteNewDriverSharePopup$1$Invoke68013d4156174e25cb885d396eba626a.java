/*
 * Bridges InvokeMethod to the anonymous InviteNewDriverSharePopup$1 listener: invoke casts target
 * to that type and args[0] to a View, runs its AndroidAOP-suffixed onClick method, and returns
 * null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverSharePopup$1$Invoke68013d4156174e25cb885d396eba626a implements InvokeMethod {
    public InviteNewDriverSharePopup$1$Invoke68013d4156174e25cb885d396eba626a() {
    }
    @Override
    public Object invoke(Object target, Object[] args) {
        ((InviteNewDriverSharePopup$1)target).onClick$$5e58052d7aef31ddba46f33299786b62$$AndroidAOP((View)args[0]);
        return null;
    }
}
