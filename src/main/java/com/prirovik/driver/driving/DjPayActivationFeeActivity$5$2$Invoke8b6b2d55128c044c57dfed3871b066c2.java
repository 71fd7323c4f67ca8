/*
 * Adapts the InvokeMethod call shape of the AOP library to one click handler of
 * DjPayActivationFeeActivity$5$2.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjPayActivationFeeActivity$5$2$Invoke8b6b2d55128c044c57dfed3871b066c2 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjPayActivationFeeActivity$5$2 )obj).onClick$$74050c5fbb8547ccc040843e61fac8c8$$AndroidAOP((View)args[0]);
        return null;
    }
}
