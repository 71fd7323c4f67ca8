/*
 * Adapts the ll3 listener's renamed click body, which reports share type 3, to InvokeMethod by
 * casting the receiver and argument and returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShareOrderPosterPopup$5$Invokeea2dcc428980ca7728332aea64a10d5e implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((ShareOrderPosterPopup$5) obj).onClick$$88093e78d4714838f613d72486897c60$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
