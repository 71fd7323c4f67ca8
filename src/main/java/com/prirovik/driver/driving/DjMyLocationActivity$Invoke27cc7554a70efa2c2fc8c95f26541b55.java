/*
 * Bridges the AOP join point to the activity's real click body by casting the target and the first
 * argument, then returns null for the void method.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjMyLocationActivity$Invoke27cc7554a70efa2c2fc8c95f26541b55 implements InvokeMethod {
    public DjMyLocationActivity$Invoke27cc7554a70efa2c2fc8c95f26541b55() {
    }

    @Override
    public Object invoke(Object target, Object[] args) {
        ((DjMyLocationActivity)target).onClick$$6e8b39b4aac9f2cda469c14669336487$$AndroidAOP((View)args[0]);
        return null;
    }
}
