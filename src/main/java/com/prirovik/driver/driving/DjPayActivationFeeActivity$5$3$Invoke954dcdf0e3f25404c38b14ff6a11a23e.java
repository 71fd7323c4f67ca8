/*
 * Adapts the InvokeMethod call shape of the AOP library to one click handler of
 * DjPayActivationFeeActivity$5$3.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjPayActivationFeeActivity$5$3$Invoke954dcdf0e3f25404c38b14ff6a11a23e implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjPayActivationFeeActivity$5$3 )obj).onClick$$aa8f19ffdfa0c2b6c3467d496960279b$$AndroidAOP((View)args[0]);
        return null;
    }
}
