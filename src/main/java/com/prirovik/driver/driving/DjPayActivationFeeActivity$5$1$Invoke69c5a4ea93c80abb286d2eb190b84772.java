/*
 * Adapts the InvokeMethod call shape of the AOP library to one click handler of
 * DjPayActivationFeeActivity$5$1.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjPayActivationFeeActivity$5$1$Invoke69c5a4ea93c80abb286d2eb190b84772 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjPayActivationFeeActivity$5$1 )obj).onClick$$977a48ed3ac02f68db3304899279d921$$AndroidAOP((View)args[0]);
        return null;
    }
}
