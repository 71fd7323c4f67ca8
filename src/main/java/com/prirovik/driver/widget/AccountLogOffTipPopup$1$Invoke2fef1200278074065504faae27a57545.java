/*
 * Adapts a click on AccountLogOffTipPopup$1 to InvokeMethod: it casts the target, passes args[0]
 * as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AccountLogOffTipPopup$1$Invoke2fef1200278074065504faae27a57545 implements InvokeMethod {
  @Override
  public Object invoke(Object object, Object[] args) {
    ((AccountLogOffTipPopup$1)object).onClick$$c209c15e9491e465322171412dc0390f$$AndroidAOP((View)args[0]);
    return null;
  }
}
