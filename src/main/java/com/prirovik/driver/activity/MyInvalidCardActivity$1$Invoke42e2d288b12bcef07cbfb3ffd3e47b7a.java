/*
 * Implements InvokeMethod by casting the target to MyInvalidCardActivity$1 and its first argument
 * to View, calling the AndroidAOP-generated onClick method and returning null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyInvalidCardActivity$1$Invoke42e2d288b12bcef07cbfb3ffd3e47b7a implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((MyInvalidCardActivity$1) target).onClick$$adbdebeb5ca2d9c61c256417aa8d40c2$$AndroidAOP((View) args[0]);
    return null;
  }
}
