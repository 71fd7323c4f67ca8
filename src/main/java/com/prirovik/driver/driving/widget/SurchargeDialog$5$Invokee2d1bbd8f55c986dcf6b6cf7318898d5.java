/*
 * Adapts a generic InvokeMethod call into a direct call of SurchargeDialog$5's click method,
 * casting the first argument to View and returning null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SurchargeDialog$5$Invokee2d1bbd8f55c986dcf6b6cf7318898d5 implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((SurchargeDialog$5)target).onClick$$9c201e71b05d5b5feea931f4eefb0521$$AndroidAOP((View)args[0]);
    return null;
  }
}
