/*
 * Adapts InvokeMethod to one direct call: casts target to XpoSelectCityPopup$4 and args[0] to
 * View, calls onClick$$8b29eae7e74333bf3262f0622df9e44a$$AndroidAOP, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectCityPopup$4$Invokefe6b46041a050c8396ee8224e565c1ad implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((XpoSelectCityPopup$4)target).onClick$$8b29eae7e74333bf3262f0622df9e44a$$AndroidAOP(((View)args[0]));
        return null;
    }
}
