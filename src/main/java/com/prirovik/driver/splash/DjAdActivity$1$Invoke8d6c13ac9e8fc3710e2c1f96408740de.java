/*
 * Implements InvokeMethod for DjAdActivity's first anonymous class: invoke casts obj, passes
 * args[0] as a View to its onClick variant, and returns null.
 */
package com.prirovik.driver.splash;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjAdActivity$1$Invoke8d6c13ac9e8fc3710e2c1f96408740de implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    DjAdActivity$1 that = (DjAdActivity$1) obj;
    that.onClick$$c741cd50ec13cdbdbcecdaee061645ab$$AndroidAOP((View)args[0]);
    return null;
  }
}
