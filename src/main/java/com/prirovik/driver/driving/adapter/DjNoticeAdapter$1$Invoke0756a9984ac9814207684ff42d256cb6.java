/*
 * Lets the AOP join point run the listener's original click body. invoke looks up the AOP-suffixed
 * onClick method on the target by reflection, opens access to it, and calls it with the first
 * argument cast to View. Any reflection failure is wrapped in a RuntimeException, and the method
 * always returns null.
 */
package com.prirovik.driver.driving.adapter;

import android.view.View;

import java.lang.reflect.Method;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjNoticeAdapter$1$Invoke0756a9984ac9814207684ff42d256cb6 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        try {
            Method method = target.getClass().getDeclaredMethod("onClick$$dcc3549c3f018156dd95ed62f08621d4$$AndroidAOP", View.class);
            method.setAccessible(true);
            method.invoke(target, (View) args[0]);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return null;
    }
}
