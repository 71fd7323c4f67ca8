/*
 * Lets the AndroidAOP join point run the confirm button listener's renamed click body; casts the
 * target and its View argument and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class KaiPiaoTipPopup$2$Invoke3b0622fd3461af4cb97afcf6fb5c8b96 implements InvokeMethod
{
  @Override
  public Object invoke(Object object, Object[] params)
  {
    ((KaiPiaoTipPopup$2)object).onClick$$3a21e3839c3ab022be68e31bee6b20a5$$AndroidAOP((View)params[0]);
    return null;
  }
}
