/*
 * Forwards a generic invoke(obj, objArr) call to
 * onClick$$b38cfb021ca537554deb6e03c1c4918e$$AndroidAOP on a DjJxPayJiShuPopup$2 receiver, passing
 * objArr[0] as a View.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayJiShuPopup$2$Invoke6d8c8a61f2e27ea1981291ba35dd4150 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DjJxPayJiShuPopup$2) obj).onClick$$b38cfb021ca537554deb6e03c1c4918e$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
