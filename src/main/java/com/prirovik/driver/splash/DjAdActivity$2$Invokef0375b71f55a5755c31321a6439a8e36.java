/*
 * Same as the first invoker, but for DjAdActivity's second anonymous class: it casts obj, forwards
 * args[0] as a View, and returns null.
 */
package com.prirovik.driver.splash;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjAdActivity$2$Invokef0375b71f55a5755c31321a6439a8e36 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    DjAdActivity$2 that = (DjAdActivity$2) obj;
    that.onClick$$e81f76313dde2157248214c342221dcc$$AndroidAOP((View)args[0]);
    return null;
  }
}
