/*
 * Adapts a listener's click method to InvokeMethod, casting the receiver to DjViolationPopup$1 and
 * the first argument to View, then returning null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjViolationPopup$1$Invoke5a9f2902ce5a4f3c00d112f0aac06049 implements InvokeMethod {

  @Override
  public Object invoke(Object object, Object[] args) {
    ((DjViolationPopup$1) object).onClick$$07cc56a539035fb5a85b495630ab5eee$$AndroidAOP((View) args[0]);
    return null;
  }
}
