/*
 * Adapter that casts the target to SetPwd2Activity$1, the ivShow listener whose body method
 * carries this hash, and calls that body with args[0] as the View, returning null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetPwd2Activity$1$Invokeda13f02631429ba807eb0cd7b7f6a635 implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((SetPwd2Activity$1) target).onClick$$dcc598d4b24a4e991aa30f0e41bcf497$$AndroidAOP((View) args[0]);
    return null;
  }
}
