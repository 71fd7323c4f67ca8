/*
 * Adapter the AOP join point calls to run the popup's click body: it casts the target, passes
 * args[0] as a View and returns null because the body is void.
 */
package com.prirovik.driver.wxapi;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NotificationMsgPopup$1$Invokeee322d9f3e0f33e5ae933e946994371d implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((NotificationMsgPopup$1) obj).onClick$$3cda341ca7defcbd8365c418d37897d9$$AndroidAOP((View) args[0]);
        return null;
    }
}
