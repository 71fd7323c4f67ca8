/*
 * Adapts a join-point call to the close-button listener in DetailTipZhengbeiPopup: it casts the
 * target and args[0] to View, then runs the click body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTipZhengbeiPopup$3$Invokeca3d7e8f072dc34a681a8056136c16a6 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DetailTipZhengbeiPopup$3) obj).onClick$$b3c64184369ced2eb86117202a11f3e6$$AndroidAOP((View) args[0]);
        return null;
    }
}
