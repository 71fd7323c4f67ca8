/*
 * Adapts a click to the InvokeMethod interface: invoke casts the target to CitySetPopup$2, passes
 * args[0] as a View to its onClick$$cc9ad7219db69a76a604178041731539$$AndroidAOP method, and
 * returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CitySetPopup$2$Invoke5526d64e63a558ed6e86d5421deb3391 implements InvokeMethod{
    public CitySetPopup$2$Invoke5526d64e63a558ed6e86d5421deb3391() {
    }

    @Override
    public Object invoke(Object invokeObj, Object[] args){
        ((CitySetPopup$2)invokeObj).onClick$$cc9ad7219db69a76a604178041731539$$AndroidAOP((View) args[0]);
        return null;
    }
}
