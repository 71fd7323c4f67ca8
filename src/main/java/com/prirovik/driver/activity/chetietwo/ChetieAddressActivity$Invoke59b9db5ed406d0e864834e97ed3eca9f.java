/*
 * Lets the click join point run ChetieAddressActivity's real click body by casting the target
 * object and its first argument, then returning null because that body is void.
 */
package com.prirovik.driver.activity.chetietwo;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChetieAddressActivity$Invoke59b9db5ed406d0e864834e97ed3eca9f implements InvokeMethod {
    @Override
    public Object invoke(Object oaop_target_this, Object[] oaop_method_args) {
        ((ChetieAddressActivity) oaop_target_this).onClick$$201ff853ac29b352c571cd5bdf86b132$$AndroidAOP((View) oaop_method_args[0]);
        return null;
    }
}
