/*
 * Adapter the confirm join point uses to call the plain handler, casting the target and the first
 * argument and returning null for void.
 */
package com.prirovik.driver.driving.widget;

public class SysTipDialog$1$Invoke3b081921398a553e6377b638b814f3a2 implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((SysTipDialog$1) target).onClick$$7a72fe220b1aa15997f35617d6c87ffb$$AndroidAOP(((android.view.View) args[0]));
        return null;
    }
}
