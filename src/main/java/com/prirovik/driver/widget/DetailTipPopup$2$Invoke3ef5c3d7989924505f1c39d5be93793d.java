/*
 * Implements InvokeMethod for the popup's close-icon click body: casts the target and first
 * argument to their types, calls the body, returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTipPopup$2$Invoke3ef5c3d7989924505f1c39d5be93793d implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objects) {
        ((DetailTipPopup$2)obj).onClick$$2065118be84198b2f574fb22222aecad$$AndroidAOP((View)objects[0]);
        return null;
    }
}
