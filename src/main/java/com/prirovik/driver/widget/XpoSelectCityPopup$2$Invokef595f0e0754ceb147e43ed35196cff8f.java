/*
 * Adapts InvokeMethod to one direct call: casts target to XpoSelectCityPopup$2 and args[0] to
 * View, calls onClick$$33ed36cf5910ec822673382b544c5a72$$AndroidAOP, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectCityPopup$2$Invokef595f0e0754ceb147e43ed35196cff8f implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((XpoSelectCityPopup$2)target).onClick$$33ed36cf5910ec822673382b544c5a72$$AndroidAOP(((View)args[0]));
        return null;
    }
}
