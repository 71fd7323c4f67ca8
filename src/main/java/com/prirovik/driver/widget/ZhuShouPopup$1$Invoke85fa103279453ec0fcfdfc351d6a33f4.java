package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Calls the original click body of the cancel listener for the AOP join point
public class ZhuShouPopup$1$Invoke85fa103279453ec0fcfdfc351d6a33f4 implements InvokeMethod {
  /**
   * target must be the cancel listener and args[0] the clicked View. Returns null.
   */
  @Override
  public Object invoke(Object target, Object[] args) {
    ((ZhuShouPopup$1) target).onClick$$fa490915fdf48d4934b9863a35f481cf$$AndroidAOP((View) args[0]);
    return null;
  }
}
