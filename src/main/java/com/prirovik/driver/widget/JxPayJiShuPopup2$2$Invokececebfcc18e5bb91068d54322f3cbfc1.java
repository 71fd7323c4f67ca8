/*
 * Calls the AndroidAOP-suffixed onClick method on a JxPayJiShuPopup2$2 target, passing the first
 * argument cast to View, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxPayJiShuPopup2$2$Invokececebfcc18e5bb91068d54322f3cbfc1 implements InvokeMethod{
      @Override
      public Object invoke(Object target, Object[] args) {
          ((JxPayJiShuPopup2$2) target).onClick$$7eb442f313bf65eda0175f70e2bf9804$$AndroidAOP((View) args[0]);
          return null;
      }
}
