/*
 * Lets the AOP library run the close-button listener's inner click handler, casting the target and
 * its single View argument, and returns null for its void result.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxCheckFacePopup$1$Invoke2e4950203dc5ea3089377179a9eeb2a3 implements InvokeMethod {
  @Override
  public Object invoke(Object that, Object[] args) {
    ((JxCheckFacePopup$1)that).onClick$$4e43df7d28bccb171561c60caf49a637$$AndroidAOP((View)args[0]);
    return null;
  }
}
