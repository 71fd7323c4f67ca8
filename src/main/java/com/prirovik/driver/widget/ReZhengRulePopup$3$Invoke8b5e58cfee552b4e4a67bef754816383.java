/*
 * Invoker named by the close-button listener's join point in ReZhengRulePopup: casts the target
 * and params[0] to View, calls its $$AndroidAOP handler, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ReZhengRulePopup$3$Invoke8b5e58cfee552b4e4a67bef754816383 implements InvokeMethod {

  @Override
  public Object invoke(Object object, Object[] params) {
    ((ReZhengRulePopup$3)object).onClick$$3d56a98af3aaab8c9557ea7b2b0b9797$$AndroidAOP((View)(params[0]));
    return null;
  }
}
