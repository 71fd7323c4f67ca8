/*
 * Lets the AOP join point run the click listener's wrapped body directly: invoke casts the target
 * and args[0], makes the call, and returns null because the body is void.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverRegistListFragment$2$Invoke734d7c2d0396d7ac610837e4f0e321c1 implements
    InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
         ((InviteNewDriverRegistListFragment$2) target).onClick$$da8655854f8193e24c7921f691478011$$AndroidAOP((View) args[0]);
        return null;
    }
}
