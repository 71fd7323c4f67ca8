/*
 * Called by the retry button's join point in VerifyTipsLogOffPopup to run the real click body. It
 * casts the target to the listener and the first argument to View, and always returns null.
 */
package com.prirovik.driver.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VerifyTipsLogOffPopup$1$Invoke476f2f29b8f38be2870ccddf833d9217 implements InvokeMethod {
  @Override
  public Object invoke(Object cutMatchClassObject, Object[] args) {
    ((VerifyTipsLogOffPopup.ReVerifyClickListener) cutMatchClassObject).onClick$$f7e9e5fd4b80b22402abf0d7e2457006$$AndroidAOP((android.view.View) (args[0]));
    return null;
  }
}
