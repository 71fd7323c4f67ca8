/*
 * Forwards a call to the confirm button's click body: invoke casts the target to
 * ShareOrderCopyPopup$2, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShareOrderCopyPopup$2$Invokeba5a88f236b6e78e186fa54e40914151 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ShareOrderCopyPopup$2 targetClone = (ShareOrderCopyPopup$2) target;
    targetClone.onClick$$f9adb1549a9c18070bfe273a561a3ab8$$AndroidAOP((View) args[0]);
    return null;
  }
}
