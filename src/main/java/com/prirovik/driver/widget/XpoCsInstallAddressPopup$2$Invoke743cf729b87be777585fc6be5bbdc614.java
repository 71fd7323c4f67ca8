/*
 * Bridges the join point to the OK click: casts the target to OkClickListener and args[0] to View,
 * runs its body method, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoCsInstallAddressPopup$2$Invoke743cf729b87be777585fc6be5bbdc614 implements InvokeMethod {
     @Override
    public Object invoke(Object object, Object[] args) {
        XpoCsInstallAddressPopup.OkClickListener that = (XpoCsInstallAddressPopup.OkClickListener) object;
        View view = (View) args[0];
        that.onClick$$2d1f1d26492aae7653eebf05c9a37a14$$AndroidAOP(view);
        return null;
    }
}
