/*
 * Forwards an InvokeMethod call: casts obj to BannerItemProvider$1, passes objArr[0] as the View
 * to onClick$$8409847c687152b2699c47f1732cc69f$$AndroidAOP, and always returns null.
 */
package com.prirovik.driver.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BannerItemProvider$1$Invoke52d6fb572734e5dd8bd0c08541316800 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((BannerItemProvider$1) obj).onClick$$8409847c687152b2699c47f1732cc69f$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
