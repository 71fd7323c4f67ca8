/*
 * Adapts a listener's click method to InvokeMethod, casting the receiver to MapAppTipDialog$2 and
 * the first argument to View, then returning null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MapAppTipDialog$2$Invokee1a2f36b440658efdd153d149cb6ba83 implements InvokeMethod {

  @Override
  public Object invoke(Object object, Object[] args) {
    ((MapAppTipDialog$2) object).onClick$$54c746c9e30209ffd8dfc8b0a1cd937b$$AndroidAOP((View) args[0]);
    return null;
  }
}
