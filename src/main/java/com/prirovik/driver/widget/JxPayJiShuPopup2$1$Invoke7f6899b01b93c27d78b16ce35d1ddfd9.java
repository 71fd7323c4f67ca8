/*
 * Calls the AndroidAOP-suffixed onClick method on a JxPayJiShuPopup2$1 target, passing the first
 * argument cast to View, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxPayJiShuPopup2$1$Invoke7f6899b01b93c27d78b16ce35d1ddfd9 implements InvokeMethod{
      @Override
      public Object invoke(Object target, Object[] args) {
          ((JxPayJiShuPopup2$1) target).onClick$$eb7e2f64333e723e5e559bd83bd9381c$$AndroidAOP((View) args[0]);
          return null;
      }
}
