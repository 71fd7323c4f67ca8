/*
 * Passes an InvokeMethod call on to the second anonymous class in OrderGiftPopup. It casts the
 * target, passes the first argument as a View, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderGiftPopup$2$Invoke1ddc80687df69059f070bac0a40eaf5c implements InvokeMethod {
  @Override
  public Object invoke(Object joinPointTarget, Object[] joinPointArgs) {
    OrderGiftPopup$2 joinPointObject = ((OrderGiftPopup$2) joinPointTarget);
    joinPointObject.onClick$$3ee46d17af14532435abbafce5e84796$$AndroidAOP((View)joinPointArgs[0]);
    return null;
  }
}
