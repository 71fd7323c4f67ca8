/*
 * Calls the AndroidAOP onClick method of CustomWebViewActivity$1 on obj, with args[0] cast to
 * View, and always returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CustomWebViewActivity$1$Invoke0391f4fa9697b90b394f362132c3967b implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
       ((CustomWebViewActivity$1)  obj).onClick$$d92f83e4c90b3bc9cfe944bbd62188d5$$AndroidAOP((View) args[0]);
        return null;
    }

}
