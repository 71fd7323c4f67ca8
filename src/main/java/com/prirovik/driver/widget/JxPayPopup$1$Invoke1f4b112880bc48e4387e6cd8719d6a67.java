/*
 * Lets the AndroidAOP join point run the close button listener's renamed click body, which
 * dismisses the popup; casts the target and its View argument and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxPayPopup$1$Invoke1f4b112880bc48e4387e6cd8719d6a67 implements InvokeMethod
{
  @Override
  public Object invoke(Object object, Object[] params)
  {
    ((JxPayPopup$1)object).onClick$$d1af07efc3600eeb39ee7835e42a47fd$$AndroidAOP((View)params[0]);
    return null;
  }
}
