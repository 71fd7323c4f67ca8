/*
 * Routes an InvokeMethod call to the onClick$$25679ca964e9404517b43abe4991dc6a$$AndroidAOP method
 * of JxCardBindExamplePopup$1.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxCardBindExamplePopup$1$Invoke078089761d5e2ed3c3b225acbc2c1644 implements InvokeMethod {
  public Object invoke(Object that, Object[] args) {
    ((JxCardBindExamplePopup$1)that).onClick$$25679ca964e9404517b43abe4991dc6a$$AndroidAOP((View)args[0]);
    // The result is always null, and args[0] must be a View or the cast throws.
    return null;
  }
}
