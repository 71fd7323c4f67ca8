/*
 * Adapts the click handler of XAssignPopup$1$1 to the AOP library's InvokeMethod interface: invoke
 * casts target to that type, passes allArgs[0] as the View, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XAssignPopup$1$1$Invoke9a60f7ffff7359819c597b7c0b92eb67 implements InvokeMethod {
    public XAssignPopup$1$1$Invoke9a60f7ffff7359819c597b7c0b92eb67() {
    }

    @Override
    public Object invoke(Object target, Object[] allArgs) {
        ((XAssignPopup$1$1)target).onClick$$b71db2364855d1a3634501019c2773e2$$AndroidAOP((View)allArgs[0]);
        return null;
    }
}
