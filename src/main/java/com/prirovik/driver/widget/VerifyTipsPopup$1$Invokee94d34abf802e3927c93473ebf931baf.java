/*
 * Called by the retry button's join point in VerifyTipsPopup to run the real click body. It casts
 * the target to the listener and the first argument to View, and always returns null.
 */
package com.prirovik.driver.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VerifyTipsPopup$1$Invokee94d34abf802e3927c93473ebf931baf implements InvokeMethod {
  @Override
  public Object invoke(Object cutMatchClassObject, Object[] args) {
    ((VerifyTipsPopup.ReVerifyClickListener) cutMatchClassObject).onClick$$af5291eb9ff9440dcc49185edc598270$$AndroidAOP((android.view.View) (args[0]));
    return null;
  }
}
