/*
 * Lets the AOP library run the submit listener's renamed click body: casts obj to that listener,
 * passes args[0] as the View, returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * @description 用来执行指定方法的类
 */
public class DetailTipZhengbeiDialogActivity$1$Invoke1f34b72cfe0d7f1d1fbe3f118206f768 implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DetailTipZhengbeiDialogActivity$1) obj).onClick$$92b2637959d8d86cdfa457ead71bb22a$$AndroidAOP((View) args[0]);
        return null;
    }
}
