/*
 * Adapts InvokeMethod to one direct call: casts target to XpoSelectCityPopup$3 and args[0] to
 * View, calls onClick$$a9335ed2a68f200e0f4c7d5479ea9b5f$$AndroidAOP, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectCityPopup$3$Invokee1aa08b34f83321f7a41be42586a5124 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((XpoSelectCityPopup$3)target).onClick$$a9335ed2a68f200e0f4c7d5479ea9b5f$$AndroidAOP(((View)args[0]));
        return null;
    }
}
