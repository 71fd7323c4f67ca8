/*
 * Adapts a generic InvokeMethod call into a direct call of SurchargeDialog$6's click method,
 * casting the first argument to View and returning null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SurchargeDialog$6$Invoke4b9c67941c3df8e1cb28719c58f4956c implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((SurchargeDialog$6)target).onClick$$c84f38a37168235e153bbee465c967a9$$AndroidAOP((View)args[0]);
    return null;
  }
}
