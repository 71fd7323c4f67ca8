/*
 * Forwards a generic invoke(obj, objArr) call to
 * onClick$$55f0926f3651d4e7b9fe5d84ab587eb8$$AndroidAOP on a DjJxPayJiShuPopup$1 receiver, passing
 * objArr[0] as a View.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJxPayJiShuPopup$1$Invoke0ee2aa71524d801379f78337ab5a679a implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DjJxPayJiShuPopup$1) obj).onClick$$55f0926f3651d4e7b9fe5d84ab587eb8$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
