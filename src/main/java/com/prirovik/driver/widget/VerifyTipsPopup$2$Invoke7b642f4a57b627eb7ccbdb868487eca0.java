/*
 * Called by the cancel button's join point in VerifyTipsPopup to run the real click body. It casts
 * the target and the first argument, and always returns null.
 */
package com.prirovik.driver.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VerifyTipsPopup$2$Invoke7b642f4a57b627eb7ccbdb868487eca0 implements InvokeMethod {
  @Override
  public Object invoke(Object cutMatchClassObject, Object[] args) {
    ((VerifyTipsPopup.CancelClickListener) cutMatchClassObject).onClick$$7a15f782b3c7bcb5686d3b8c95eb2deb$$AndroidAOP((android.view.View) (args[0]));
    return null;
  }
}
