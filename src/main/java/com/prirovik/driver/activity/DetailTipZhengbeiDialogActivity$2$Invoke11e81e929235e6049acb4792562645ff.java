/*
 * Lets the AOP library run the close-icon listener's renamed click body: casts obj to that
 * listener, passes args[0] as the View, returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * @description 用来执行指定方法的类
 */
public class DetailTipZhengbeiDialogActivity$2$Invoke11e81e929235e6049acb4792562645ff implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DetailTipZhengbeiDialogActivity$2) obj).onClick$$215d4baab4ee2ec82d83d485929a526b$$AndroidAOP((View) args[0]);
        return null;
    }
}
