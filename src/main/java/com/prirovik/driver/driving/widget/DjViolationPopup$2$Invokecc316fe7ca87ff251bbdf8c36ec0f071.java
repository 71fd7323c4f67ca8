/*
 * Adapts a listener's click method to InvokeMethod, casting the receiver to DjViolationPopup$2 and
 * the first argument to View, then returning null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjViolationPopup$2$Invokecc316fe7ca87ff251bbdf8c36ec0f071 implements InvokeMethod {

  @Override
  public Object invoke(Object object, Object[] args) {
    ((DjViolationPopup$2) object).onClick$$39cb70132fc1ade221a02ee24c9b8188$$AndroidAOP((View) args[0]);
    return null;
  }
}
