/*
 * Casts target to MyCouponActivity$1 and the first argument to View, calls that object's
 * onClick$$de762ae96e895bba88fbe3f3f78a41a9$$AndroidAOP with it, and returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// AOP 切点执行原始 onClick 逻辑
public class MyCouponActivity$1$Invoke49eb8e707daaa8248139dc1b35ffe0c9 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((MyCouponActivity$1) target).onClick$$de762ae96e895bba88fbe3f3f78a41a9$$AndroidAOP((View) args[0]);
        return null;
    }
}
