/*
 * Calls the AndroidAOP-suffixed onClick method on a JxPayJiShuPopup2$5 target, passing the first
 * argument cast to View, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxPayJiShuPopup2$5$Invokeb79d231ba5d566dc79afda9c06e33faf implements InvokeMethod{
      @Override
      public Object invoke(Object target, Object[] args) {
          ((JxPayJiShuPopup2$5) target).onClick$$3365746f67b2129f07eaf40d118f723b$$AndroidAOP((View) args[0]);
          return null;
      }
}
