/*
 * Lets the join point run DetailTip2Popup$3's close-icon click body by casting the target and
 * passing args[0] as the clicked View.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTip2Popup$3$Invoke120ec9e7dbf933ed872ee90a4fed787a implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        DetailTip2Popup$3 click = (DetailTip2Popup$3)obj;
        click.onClick$$f664fee118b4ed9a367361a0b4dd8d0a$$AndroidAOP((View) args[0]);
        return null;
    }
}
