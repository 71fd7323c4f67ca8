/*
 * Implements the InvokeMethod interface by casting targetThis to InviteNewDriverHistoryActivity$1,
 * passing the sole argument as a View to its onClick$$49df87a5704e71f4d056e88d81bf834b$$AndroidAOP
 * method, and always returning null.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public   class InviteNewDriverHistoryActivity$1$Invokeec8395359f486045b02391d0ab683cf0 implements InvokeMethod {

    @Override
    public Object invoke(Object targetThis, Object[] args) {
        InviteNewDriverHistoryActivity$1 self = (InviteNewDriverHistoryActivity$1) targetThis;
        self.onClick$$49df87a5704e71f4d056e88d81bf834b$$AndroidAOP(
                (View) args[0]
        );
        return null;
    }
}
