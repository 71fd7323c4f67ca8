/*
 * Passes an InvokeMethod call on to the second anonymous click listener in OrderTimeCheckPopup,
 * the one on tv2. It casts the target and the first argument and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderTimeCheckPopup$2$Invokeae1ae15ab5fae2fb2bfb4d3443ff566c implements InvokeMethod {
  @Override
  public Object invoke(Object joinPointTarget, Object[] joinPointArgs) {
    OrderTimeCheckPopup$2 joinPointObject = ((OrderTimeCheckPopup$2) joinPointTarget);
    joinPointObject.onClick$$d9ba29d6e67fb9bce4c12b99e72b6ffd$$AndroidAOP((View)joinPointArgs[0]);
    return null;
  }
}
