/*
 * Lets the AOP library run the confirm-button listener's inner click handler, casting the target
 * and its single View argument, and returns null for its void result.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxCheckFacePopup$2$Invoke6a9d6c6a9ccaf91295aaf06fd56eeec9 implements InvokeMethod {
  @Override
  public Object invoke(Object that, Object[] args) {
    ((JxCheckFacePopup$2)that).onClick$$f4d29e7a60eb6e4135567a8d4646bc9d$$AndroidAOP((View)args[0]);
    return null;
  }
}
