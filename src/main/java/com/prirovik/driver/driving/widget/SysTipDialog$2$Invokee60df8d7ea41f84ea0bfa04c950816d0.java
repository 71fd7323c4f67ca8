/*
 * Adapter the close join point uses to call the plain handler, casting the target and the first
 * argument and returning null for void.
 */
package com.prirovik.driver.driving.widget;

public class SysTipDialog$2$Invokee60df8d7ea41f84ea0bfa04c950816d0 implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((SysTipDialog$2) target).onClick$$029c0f067f5b4254e44ce5ce1f381e3c$$AndroidAOP(((android.view.View) args[0]));
        return null;
    }
}
