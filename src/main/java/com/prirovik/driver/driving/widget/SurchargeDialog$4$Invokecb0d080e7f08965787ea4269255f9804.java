/*
 * Adapts a generic InvokeMethod call into a direct call of SurchargeDialog$4's click method,
 * casting the first argument to View and returning null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SurchargeDialog$4$Invokecb0d080e7f08965787ea4269255f9804 implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((SurchargeDialog$4)target).onClick$$4c5cb574fe0e839f036f9524e7cffe75$$AndroidAOP((View)args[0]);
    return null;
  }
}
