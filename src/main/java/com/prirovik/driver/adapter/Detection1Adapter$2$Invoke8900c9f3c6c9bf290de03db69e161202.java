/*
 * Implements the AndroidAOP InvokeMethod hook: it casts the target to Detection1Adapter$2, passes
 * the first argument as a View to its onClick$$cf41593fd93fa38bf7c244ef31cbf23d$$AndroidAOP
 * method, and returns null.
 */
package com.prirovik.driver.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class Detection1Adapter$2$Invoke8900c9f3c6c9bf290de03db69e161202 implements InvokeMethod {
    @Override
    public Object invoke(Object o, Object[] objs) {
        ((Detection1Adapter$2) o).onClick$$cf41593fd93fa38bf7c244ef31cbf23d$$AndroidAOP((View) objs[0]);
        return null;
    }
}
