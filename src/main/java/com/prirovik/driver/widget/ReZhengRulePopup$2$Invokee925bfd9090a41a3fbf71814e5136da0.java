/*
 * Invoker named by the view2 listener's join point in ReZhengRulePopup: casts the target and
 * params[0] to View, calls its $$AndroidAOP handler, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ReZhengRulePopup$2$Invokee925bfd9090a41a3fbf71814e5136da0 implements InvokeMethod {

  @Override
  public Object invoke(Object object, Object[] params) {
    ((ReZhengRulePopup$2)object).onClick$$2ecf39c493721cc5f861ce3dd0c3a1a7$$AndroidAOP((View)(params[0]));
    return null;
  }
}
