/*
 * Adapts a generic invoke call into a direct one: it casts the target to HomeOrderFragment$3$1,
 * passes the first parameter as a View to its
 * onClick$$c47927c07ccbe45e0a3a4d73bf6cca05$$AndroidAOP method, and returns null.
 */
package com.prirovik.driver.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class HomeOrderFragment$3$1$Invokec5756005ee79fba2ef5ed6a4ad3a0547 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] params) {
      ((HomeOrderFragment$3$1) target).onClick$$c47927c07ccbe45e0a3a4d73bf6cca05$$AndroidAOP((View) params[0]);
      return null;
  }
}
