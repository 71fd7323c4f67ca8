/*
 * Turns the join point's generic invoke into a direct call of the DetailTip4Popup$2 click body,
 * casting the View and returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTip4Popup$2$Invokee96f6e8dde761609350a361e2091a623 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DetailTip4Popup$2) obj).onClick$$0528bc7096683850ac39f1ad863ab8c5$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
