/*
 * Called by the cancel button's join point in VerifyTipsLogOffPopup to run the real click body. It
 * casts the target to the listener and the first argument to View, and always returns null.
 */
package com.prirovik.driver.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VerifyTipsLogOffPopup$2$Invoke979ed1918e5383686414bc8177935d6c implements InvokeMethod {
  @Override
  public Object invoke(Object cutMatchClassObject, Object[] args) {
    ((VerifyTipsLogOffPopup.CancelClickListener) cutMatchClassObject).onClick$$7e6d7432094b7d2663ba818dbcbb9df8$$AndroidAOP((android.view.View) (args[0]));
    return null;
  }
}
