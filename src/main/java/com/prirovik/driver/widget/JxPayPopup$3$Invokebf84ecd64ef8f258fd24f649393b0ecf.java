/*
 * Lets the AndroidAOP join point run the Alipay tab listener's renamed click body, which calls
 * selectTab(2); casts the target and its View argument and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxPayPopup$3$Invokebf84ecd64ef8f258fd24f649393b0ecf implements InvokeMethod
{
  @Override
  public Object invoke(Object object, Object[] params)
  {
    ((JxPayPopup$3)object).onClick$$f5b9c4702c858bfc7dd88828c899b040$$AndroidAOP((View)params[0]);
    return null;
  }
}
