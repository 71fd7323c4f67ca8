/*
 * Forwards a reflective invoke call to HomeBackOrderFragment$4$1's
 * onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOP, passing the first parameter as a View and
 * always returning null.
 */
package com.prirovik.driver.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class HomeBackOrderFragment$4$1$Invoke0c023ce79972d2bfde8fa39193cbfd38 implements InvokeMethod {
  public HomeBackOrderFragment$4$1$Invoke0c023ce79972d2bfde8fa39193cbfd38() {
  }

  @Override
  public Object invoke(Object object, Object[] paramsValue) {
      ((HomeBackOrderFragment$4$1) object).onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOP((View)paramsValue[0]);
        return null;
    }
}
