/*
 * Adapts a join-point call to ImagePreviewClickListener: it casts the target and the first
 * argument to View, runs the click body, and returns null because that body is void.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTipZhengbeiPopup$1$Invoke277a44b27387446c667ce1397054af9b implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((ImagePreviewClickListener) obj).onClick$$fa86fa4cef7b8627e4bad2ef804d83d5$$AndroidAOP((View) args[0]);
        return null;
    }
}
