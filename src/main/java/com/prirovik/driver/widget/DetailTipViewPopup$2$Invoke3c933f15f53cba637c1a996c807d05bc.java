/*
 * Implements InvokeMethod for the view popup's close-icon click body: casts the target and first
 * argument to their types, calls the body, returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTipViewPopup$2$Invoke3c933f15f53cba637c1a996c807d05bc implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objects) {
        ((DetailTipViewPopup$2)obj).onClick$$eb15fc28151522321b098c04430fd3cb$$AndroidAOP((View)objects[0]);
        return null;
    }
}
