/*
 * Turns the join point's generic invoke into a direct call of the DetailTip3Popup$2 click body,
 * passing the cast View and returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTip3Popup$2$Invoke9fe40d29eb14cf6adb87badfff1858f7 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DetailTip3Popup$2) obj).onClick$$06feb71e1a682db5b8c6e35aa167dd40$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
