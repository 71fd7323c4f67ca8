package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Calls the original click body of the cancel listener for the AOP join point
public class ZhuanBaoZhengJinTip$2$Invoke5f800700b4585b4fd088b451bf6c0613 implements InvokeMethod {
  /**
   * target must be the cancel listener and args[0] the clicked View. Always returns null.
   */
  @Override
  public Object invoke(Object target, Object[] args) {
    ((ZhuanBaoZhengJinTip$2) target).onClick$$587b98cfeb4c57e00efcc87e1977d488$$AndroidAOP((View) args[0]);
    return null;
  }
}
