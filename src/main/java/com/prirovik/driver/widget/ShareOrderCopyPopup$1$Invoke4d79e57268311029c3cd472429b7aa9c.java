/*
 * Forwards a call to the close button's click body: invoke casts the target to
 * ShareOrderCopyPopup$1, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShareOrderCopyPopup$1$Invoke4d79e57268311029c3cd472429b7aa9c implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ShareOrderCopyPopup$1 targetClone = (ShareOrderCopyPopup$1) target;
    targetClone.onClick$$327ddc20b5d9f1afd8c9fdec34e2ab77$$AndroidAOP((View) args[0]);
    return null;
  }
}
