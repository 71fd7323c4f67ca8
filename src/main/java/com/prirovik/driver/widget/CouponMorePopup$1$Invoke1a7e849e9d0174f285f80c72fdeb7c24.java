/*
 * Adapts a click to the InvokeMethod interface: invoke casts the target to CouponMorePopup$1,
 * passes args[0] as a View to its onClick$$c16c7ded547dfe3bf66561ca7deffe12$$AndroidAOP method,
 * and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponMorePopup$1$Invoke1a7e849e9d0174f285f80c72fdeb7c24 implements InvokeMethod{
    public CouponMorePopup$1$Invoke1a7e849e9d0174f285f80c72fdeb7c24() {
    }

    @Override
    public Object invoke(Object invokeObj, Object[] args){
        ((CouponMorePopup$1)invokeObj).onClick$$c16c7ded547dfe3bf66561ca7deffe12$$AndroidAOP((View) args[0]);
        return null;
    }
}
