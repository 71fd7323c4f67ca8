/*
 * Lets the AndroidAOP join point run the listener's click body: invoke casts the target and the
 * first argument, calls that body, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ZhaPianTipPopup$2$Invokea32c7d90f074f63087962235ec2a894d implements InvokeMethod {

    @Override
    public Object invoke(Object target,Object[] args) {
        ((ZhaPianTipPopup$2)target).onClick$$34ab5eaaa2b795b86fb5dcf98866b6b0$$AndroidAOP((View) args[0]);
        return null;
    }
}
