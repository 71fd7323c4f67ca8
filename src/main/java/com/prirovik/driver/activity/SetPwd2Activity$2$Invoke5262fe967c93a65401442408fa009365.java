/*
 * Adapter that casts the target to SetPwd2Activity$2, the ivShow2 listener whose body method
 * carries this hash, and calls that body with args[0] as the View, returning null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetPwd2Activity$2$Invoke5262fe967c93a65401442408fa009365 implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((SetPwd2Activity$2) target).onClick$$32d644bd6047581027a93535146c48b5$$AndroidAOP((View) args[0]);
    return null;
  }
}
