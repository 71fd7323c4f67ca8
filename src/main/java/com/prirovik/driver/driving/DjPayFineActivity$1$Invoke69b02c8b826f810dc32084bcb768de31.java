/*
 * Implements InvokeMethod by casting the target to DjPayFineActivity$1 and calling its
 * onClick$$…$$AndroidAOP body with args[0] as the View; it always returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjPayFineActivity$1$Invoke69b02c8b826f810dc32084bcb768de31 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    DjPayFineActivity$1 source =  (DjPayFineActivity$1) target;
    source.onClick$$ede5b365d700fc08b1ec30e882c0b56e$$AndroidAOP((View) args[0]);
    return null;
  }
}
