/*
 * Implements InvokeMethod: invoke casts target to NoticeAdPopup$2 and args[0] to View, calls its
 * AndroidAOP-suffixed onClick, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NoticeAdPopup$2$Invokee10d84db2930a16e84d94bd6fd10c6c9 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((NoticeAdPopup$2) target).onClick$$43dbd99389b7ad8b85e75b63fd51363a$$AndroidAOP((View) args[0]);
        return null;
    }
}
