/*
 * Adapts the ll1 listener's renamed click body, which reports share type 1, to InvokeMethod by
 * casting the receiver and argument and returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShareOrderPosterPopup$3$Invokeb1a247fb4c642d802371116cca80ffef implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((ShareOrderPosterPopup$3) obj).onClick$$6118d5c498541a3d2f024f6ac891bbf4$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
