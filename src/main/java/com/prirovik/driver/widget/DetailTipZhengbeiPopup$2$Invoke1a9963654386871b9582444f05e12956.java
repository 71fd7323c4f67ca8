/*
 * Adapts a join-point call to the submit-button listener in DetailTipZhengbeiPopup: it casts the
 * target and args[0], then runs that listener's click body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailTipZhengbeiPopup$2$Invoke1a9963654386871b9582444f05e12956 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DetailTipZhengbeiPopup$2) obj).onClick$$619b90873678f937ac64be93d4f5483b$$AndroidAOP((View) args[0]);
        return null;
    }
}
