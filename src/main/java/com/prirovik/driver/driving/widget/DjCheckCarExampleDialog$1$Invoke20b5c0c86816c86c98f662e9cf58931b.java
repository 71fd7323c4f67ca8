/*
 * Casts obj to DjCheckCarExampleDialog$1 and calls its onClick method with args[0] cast to View.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjCheckCarExampleDialog$1$Invoke20b5c0c86816c86c98f662e9cf58931b implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DjCheckCarExampleDialog$1) obj).onClick$$70bb3164322fd720ddace7df8f2f77ab$$AndroidAOP((View) args[0]);
        // Always returns null.
        return null;
    }
}
