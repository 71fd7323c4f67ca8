/*
 * Lets the AndroidAOP join point run the WeChat tab listener's renamed click body, which calls
 * selectTab(1); casts the target and its View argument and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxPayPopup$2$Invokedc956c20e73e728ba5a741c923cde097 implements InvokeMethod
{
  @Override
  public Object invoke(Object object, Object[] params)
  {
    ((JxPayPopup$2)object).onClick$$91b2cf5c4b5884d414012d50f2614ea4$$AndroidAOP((View)params[0]);
    return null;
  }
}
