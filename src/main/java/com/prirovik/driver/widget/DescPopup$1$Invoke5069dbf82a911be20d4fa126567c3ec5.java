/*
 * Adapter named by DescPopup's tv_clear join point: casts obj to DescPopup$1 and args[0] to View,
 * runs the real click body and returns null, since that body is void.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescPopup$1$Invoke5069dbf82a911be20d4fa126567c3ec5 implements InvokeMethod{

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescPopup$1)obj).onClick$$9c15758cdd2feb235e3b214f59522df3$$AndroidAOP((View) args[0]);
        return null;
    }
}
