/*
 * Adapter named by DescPopup's tv_ok join point: casts obj to DescPopup$2 and args[0] to View,
 * runs the real click body and returns null, since that body is void.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescPopup$2$Invoked03a1212cb6fea2fbd4ba5ed25ce2e38 implements InvokeMethod{

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DescPopup$2)obj).onClick$$ef437642bf6b63c4a9ff874d03937e03$$AndroidAOP((View) args[0]);
        return null;
    }
}
