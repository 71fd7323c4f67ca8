/*
 * Adapter named by DescPopup2's ivImage join point: casts obj to DescPopup2$3 and args[0] to View,
 * runs the real click body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescPopup2$3$Invokea9df8d0704d7e8f433be9443fbd7d299 implements InvokeMethod{

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescPopup2$3)obj).onClick$$4641c6b53b8e3ec548a9c531bb1a8d37$$AndroidAOP((View) args[0]);
        return null;
    }
}
