/*
 * Turns the join point's generic invoke into a direct call of the DetailTip4Popup$3 click body
 * with the cast View, returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTip4Popup$3$Invokeef85fa6f5beea668a1a10121aa51a74b implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DetailTip4Popup$3) obj).onClick$$7ceb875a7d97ab4e91d41bf4dd4471a7$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
