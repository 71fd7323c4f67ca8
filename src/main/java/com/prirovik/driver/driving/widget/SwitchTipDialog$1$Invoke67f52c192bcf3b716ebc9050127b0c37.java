/*
 * Adapter the confirm-click join point calls to reach the plain handler: it casts the target and
 * the first argument, then returns null because the handler is void.
 */
package com.prirovik.driver.driving.widget;

public class SwitchTipDialog$1$Invoke67f52c192bcf3b716ebc9050127b0c37 implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((SwitchTipDialog$1) target).onClick$$bd18417d7a3d397018fa41b7d171ade2$$AndroidAOP(((android.view.View) args[0]));
        return null;
    }
}
