/*
 * Adapter the close-click join point calls to reach the plain handler: it casts the target and the
 * first argument, then returns null because the handler is void.
 */
package com.prirovik.driver.driving.widget;

public class SwitchTipDialog$2$Invokef257c55a2efabf79ccb55fa2ec50f014 implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((SwitchTipDialog$2) target).onClick$$9b51a12d30a9eff82025b903d282764d$$AndroidAOP(((android.view.View) args[0]));
        return null;
    }
}
