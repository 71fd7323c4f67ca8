package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Calls the original click body of the background listener for the AOP join point
public class ZhuShouPopup$2$Invoke53b8d5dd568203ed8baf014d186bf58f implements InvokeMethod {
  /**
   * target must be the background listener and args[0] the clicked View. Returns null.
   */
  @Override
  public Object invoke(Object target, Object[] args) {
    ((ZhuShouPopup$2) target).onClick$$32ed1df82a32d65994e676fd58abb92c$$AndroidAOP((View) args[0]);
    return null;
  }
}
