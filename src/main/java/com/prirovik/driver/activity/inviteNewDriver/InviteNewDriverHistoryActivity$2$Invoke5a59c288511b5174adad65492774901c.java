/*
 * Implements the InvokeMethod interface by casting targetThis to InviteNewDriverHistoryActivity$2,
 * passing the sole argument as a View to its onClick$$c7f5a98ed9d7ffc09c6fa8fda875ce84$$AndroidAOP
 * method, and always returning null.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public   class InviteNewDriverHistoryActivity$2$Invoke5a59c288511b5174adad65492774901c implements InvokeMethod {

    @Override
    public Object invoke(Object targetThis, Object[] args) {
        InviteNewDriverHistoryActivity$2 self = (InviteNewDriverHistoryActivity$2) targetThis;
        self.onClick$$c7f5a98ed9d7ffc09c6fa8fda875ce84$$AndroidAOP(
                (View) args[0]
        );
        return null;
    }
}
