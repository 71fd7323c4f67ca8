/*
 * Invoker named by the close-button listener's join point in RangeType1Popup: casts the target to
 * RangeType1Popup$2 and params[0] to View, calls its $$AndroidAOP handler, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class RangeType1Popup$2$Invoke68e6c6769190999fe44a334d31f2ae1d implements InvokeMethod {

  @Override
  public Object invoke(Object object, Object[] params) {
    ((RangeType1Popup$2)object).onClick$$08de4420fad43b14411d6f7b29934ab2$$AndroidAOP((View)(params[0]));
    return null;
  }
}
