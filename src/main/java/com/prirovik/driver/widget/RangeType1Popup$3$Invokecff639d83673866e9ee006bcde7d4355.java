/*
 * Invoker given to the submit button's join point: casts the target to RangeType1Popup$3 and
 * params[0] to View, calls the $$AndroidAOP handler, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class RangeType1Popup$3$Invokecff639d83673866e9ee006bcde7d4355 implements InvokeMethod {

  @Override
  public Object invoke(Object object, Object[] params) {
    ((RangeType1Popup$3)object).onClick$$42fe110dae95614b4d23c301d62efb68$$AndroidAOP((View)(params[0]));
    return null;
  }
}
