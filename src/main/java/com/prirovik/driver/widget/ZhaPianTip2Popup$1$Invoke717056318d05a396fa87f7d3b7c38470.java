/*
 * Lets the AndroidAOP join point run the listener's click body: invoke casts the target and the
 * first argument, calls that body, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ZhaPianTip2Popup$1$Invoke717056318d05a396fa87f7d3b7c38470 implements InvokeMethod {

    @Override
    public Object invoke(Object target,Object[] args) {
        ((ZhaPianTip2Popup$1)target).onClick$$d0766562263946de85dc4bffa6464e65$$AndroidAOP((View) args[0]);
        return null;
    }
}
