/*
 * Adapts InvokeMethod to one direct call: casts target to XpoSelectCityPopup$1 and args[0] to
 * View, calls onClick$$d9f741dec12456296b8f432df7b81a96$$AndroidAOP, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectCityPopup$1$Invokef2ff31a49e6e578a5f1743669c6a824e implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((XpoSelectCityPopup$1)target).onClick$$d9f741dec12456296b8f432df7b81a96$$AndroidAOP(((View)args[0]));
        return null;
    }
}
