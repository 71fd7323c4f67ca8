/*
 * Adapter named by DescPopup2's tv_ok join point: casts obj to DescPopup2$2 and args[0] to View,
 * runs the real click body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescPopup2$2$Invoke96ada837ab881aba9cc16c41176b4efe implements InvokeMethod{

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescPopup2$2)obj).onClick$$20f90e4d4dae31b39cd4d880a97ce34a$$AndroidAOP((View) args[0]);
        return null;
    }
}
