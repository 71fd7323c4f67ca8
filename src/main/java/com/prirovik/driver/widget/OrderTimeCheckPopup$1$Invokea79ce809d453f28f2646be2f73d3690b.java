/*
 * Passes an InvokeMethod call on to the first anonymous click listener in OrderTimeCheckPopup, the
 * one on tv1. It casts the target and the first argument and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderTimeCheckPopup$1$Invokea79ce809d453f28f2646be2f73d3690b implements InvokeMethod {
  @Override
  public Object invoke(Object joinPointTarget, Object[] joinPointArgs) {
    OrderTimeCheckPopup$1 joinPointObject = ((OrderTimeCheckPopup$1) joinPointTarget);
    joinPointObject.onClick$$6a2a34f6d65e1f3f694ab5d4b009d255$$AndroidAOP((View)joinPointArgs[0]);
    return null;
  }
}
