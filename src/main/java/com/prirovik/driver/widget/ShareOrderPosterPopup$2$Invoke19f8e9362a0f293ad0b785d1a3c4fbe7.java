/*
 * Adapts the cancel-button listener's renamed click body to InvokeMethod: it casts the receiver
 * and first argument, calls the body, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShareOrderPosterPopup$2$Invoke19f8e9362a0f293ad0b785d1a3c4fbe7 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((ShareOrderPosterPopup$2) obj).onClick$$442bf0248e99ae48eccc4cfb36abb457$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
