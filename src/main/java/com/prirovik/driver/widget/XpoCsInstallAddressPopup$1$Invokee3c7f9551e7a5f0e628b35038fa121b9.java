/*
 * Bridges the join point to the cancel click: casts the target to CancelClickListener and args[0]
 * to View, runs its body method, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoCsInstallAddressPopup$1$Invokee3c7f9551e7a5f0e628b35038fa121b9 implements InvokeMethod {
     @Override
    public Object invoke(Object object, Object[] args) {
        XpoCsInstallAddressPopup.CancelClickListener that = (XpoCsInstallAddressPopup.CancelClickListener) object;
        View view = (View) args[0];
        that.onClick$$7fcd78c9292737832766cc6e306929b4$$AndroidAOP(view);
        return null;
    }
}
