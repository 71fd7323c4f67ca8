/*
 * Adapts the join point's generic invoke call into a direct call of the DetailTip3Popup$1 click
 * body, casting the target and its View argument and returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTip3Popup$1$Invoke2714acf7869eaea10044ca419b5aea94 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DetailTip3Popup$1) obj).onClick$$b445774d8aaab90efc57faf524565a0d$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
