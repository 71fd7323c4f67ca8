/*
 * Calls the AndroidAOP-suffixed onClick method on a JxPayJiShuPopup2$4 target, passing the first
 * argument cast to View, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxPayJiShuPopup2$4$Invoke70d7f4021fc381797704e59f1503310e implements InvokeMethod{
      @Override
      public Object invoke(Object target, Object[] args) {
          ((JxPayJiShuPopup2$4) target).onClick$$541620c916c170a876c60f3dedc5785c$$AndroidAOP((View) args[0]);
          return null;
      }
}
