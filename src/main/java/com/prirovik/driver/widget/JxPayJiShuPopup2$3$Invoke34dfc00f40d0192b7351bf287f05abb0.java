/*
 * Calls the AndroidAOP-suffixed onClick method on a JxPayJiShuPopup2$3 target, passing the first
 * argument cast to View, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxPayJiShuPopup2$3$Invoke34dfc00f40d0192b7351bf287f05abb0 implements InvokeMethod{
      @Override
      public Object invoke(Object target, Object[] args) {
          ((JxPayJiShuPopup2$3) target).onClick$$621f50ab12da7b236277869250c333f5$$AndroidAOP((View) args[0]);
          return null;
      }
}
