/*
 * Implements InvokeMethod: invoke casts target to NoticeAdPopup$3 and args[0] to View, calls its
 * AndroidAOP-suffixed onClick, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NoticeAdPopup$3$Invoke3bc93148ec5dfe65bc16d29e09b3ef1a implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((NoticeAdPopup$3) target).onClick$$1766844e751e9a5f1a7e05d5133f4818$$AndroidAOP((View) args[0]);
        return null;
    }
}
