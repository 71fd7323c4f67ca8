/*
 * Adapts the ll2 listener's renamed click body, which reports share type 2, to InvokeMethod by
 * casting the receiver and argument and returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShareOrderPosterPopup$4$Invokefee4ebad784a9dc341edf86e52682cb2 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((ShareOrderPosterPopup$4) obj).onClick$$4cd4d57843f391f9f1de8d4b6ef3d16c$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
