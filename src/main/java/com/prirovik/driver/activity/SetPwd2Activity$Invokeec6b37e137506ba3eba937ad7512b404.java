/*
 * Adapter handed to the activity's click join point: it casts the target to SetPwd2Activity, calls
 * its id-dispatching click body with args[0], and returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetPwd2Activity$Invokeec6b37e137506ba3eba937ad7512b404 implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((SetPwd2Activity) target).onClick$$0642000086ba94987d3795bed8023127$$AndroidAOP((View) args[0]);
    return null;
  }
}
