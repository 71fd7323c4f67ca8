/*
 * Implements InvokeMethod: invoke casts target to NoticeTipCenterPopup$1 and args[0] to View,
 * calls its AndroidAOP-suffixed onClick, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NoticeTipCenterPopup$1$Invoke70e69f797451059c9d659b70e441cb5d implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((NoticeTipCenterPopup$1) target).onClick$$f880a076e61b4e4cda8b2d90c02ae423$$AndroidAOP((View) args[0]);
        return null;
    }
}
