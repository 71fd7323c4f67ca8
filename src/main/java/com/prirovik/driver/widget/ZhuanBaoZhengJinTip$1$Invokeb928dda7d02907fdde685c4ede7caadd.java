package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Calls the original click body of the submit listener for the AOP join point
public class ZhuanBaoZhengJinTip$1$Invokeb928dda7d02907fdde685c4ede7caadd implements InvokeMethod {
  /**
   * target must be the submit listener and args[0] the clicked View. Always returns null.
   */
  @Override
  public Object invoke(Object target, Object[] args) {
    ((ZhuanBaoZhengJinTip$1) target).onClick$$0599c397e8abdaf7b38ce0ef3cbdd6c0$$AndroidAOP((View) args[0]);
    return null;
  }
}
