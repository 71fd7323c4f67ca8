/*
 * Adapts a click to the InvokeMethod interface: invoke casts the target to CouponMorePopup$2,
 * passes args[0] as a View to its onClick$$05b1d965b68b19a3dbe996602387dc19$$AndroidAOP method,
 * and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponMorePopup$2$Invoke24f677d9033e44757f206ff67567b635 implements InvokeMethod{
    public CouponMorePopup$2$Invoke24f677d9033e44757f206ff67567b635() {
    }

    @Override
    public Object invoke(Object invokeObj, Object[] args){
        ((CouponMorePopup$2)invokeObj).onClick$$05b1d965b68b19a3dbe996602387dc19$$AndroidAOP((View) args[0]);
        return null;
    }
}
