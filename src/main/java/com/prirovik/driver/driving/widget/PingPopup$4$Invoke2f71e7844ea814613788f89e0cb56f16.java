/*
 * Forwards a call to its target: invoke casts the target to PingPopup$4, passes args[0] as a View
 * to its AndroidAOP click method, and returns null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PingPopup$4$Invoke2f71e7844ea814613788f89e0cb56f16 implements InvokeMethod {
  public PingPopup$4$Invoke2f71e7844ea814613788f89e0cb56f16() {
  }

  @Override
  public Object invoke(Object target, Object[] args) {
    ((PingPopup$4)target).onClick$$5bf527cbb93351f97de410008d2f3a97$$AndroidAOP((View)args[0]);
    return null;
  }
}
