/*
 * Adapts a click to the InvokeMethod interface: invoke casts the target to CitySetPopup$1, passes
 * args[0] as a View to its onClick$$03d2721412e7eef67f43fcfcd1cf7042$$AndroidAOP method, and
 * returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CitySetPopup$1$Invokecba7adf1caf66c32457386c3eee5b8e8 implements InvokeMethod{
    public CitySetPopup$1$Invokecba7adf1caf66c32457386c3eee5b8e8() {
    }

    @Override
    public Object invoke(Object invokeObj, Object[] args){
        ((CitySetPopup$1)invokeObj).onClick$$03d2721412e7eef67f43fcfcd1cf7042$$AndroidAOP((View) args[0]);
        return null;
    }
}
