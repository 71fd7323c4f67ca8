/*
 * Bridges InvokeMethod to the anonymous InviteNewDriverSharePopup$4 listener: invoke casts target
 * to that type and args[0] to a View, runs its AndroidAOP-suffixed onClick method, and returns
 * null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverSharePopup$4$Invokeec6dd05edea602fa4e7891726cf84f32 implements InvokeMethod {
    public InviteNewDriverSharePopup$4$Invokeec6dd05edea602fa4e7891726cf84f32() {
    }
    @Override
    public Object invoke(Object target, Object[] args) {
        ((InviteNewDriverSharePopup$4)target).onClick$$6f3e99f950631c675d2fe1001b649940$$AndroidAOP((View)args[0]);
        return null;
    }
}
