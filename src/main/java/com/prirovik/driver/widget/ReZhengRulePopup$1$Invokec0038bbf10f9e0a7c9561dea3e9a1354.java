/*
 * Invoker named by the view1 listener's join point in ReZhengRulePopup: casts the target and
 * params[0] to View, calls its $$AndroidAOP handler, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ReZhengRulePopup$1$Invokec0038bbf10f9e0a7c9561dea3e9a1354 implements InvokeMethod {

  @Override
  public Object invoke(Object object, Object[] params) {
    ((ReZhengRulePopup$1)object).onClick$$10d19b7090a6ae51fd67d2ef5ad7f250$$AndroidAOP((View)(params[0]));
    return null;
  }
}
