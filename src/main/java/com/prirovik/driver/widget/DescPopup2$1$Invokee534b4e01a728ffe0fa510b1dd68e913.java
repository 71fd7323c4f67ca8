/*
 * Adapter named by DescPopup2's tv_clear join point: casts obj to DescPopup2$1 and args[0] to
 * View, runs the real click body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescPopup2$1$Invokee534b4e01a728ffe0fa510b1dd68e913 implements InvokeMethod{

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescPopup2$1)obj).onClick$$742268a2054aec82e7af821d951450e5$$AndroidAOP((View) args[0]);
        return null;
    }
}
