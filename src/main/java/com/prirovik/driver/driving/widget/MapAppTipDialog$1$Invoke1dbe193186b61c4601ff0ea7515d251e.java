/*
 * Adapts a listener's click method to InvokeMethod, casting the receiver to MapAppTipDialog$1 and
 * the first argument to View, then returning null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MapAppTipDialog$1$Invoke1dbe193186b61c4601ff0ea7515d251e implements InvokeMethod {

  @Override
  public Object invoke(Object object, Object[] args) {
    ((MapAppTipDialog$1) object).onClick$$f843f6b848596870772cc509d8add333$$AndroidAOP((View) args[0]);
    return null;
  }
}
