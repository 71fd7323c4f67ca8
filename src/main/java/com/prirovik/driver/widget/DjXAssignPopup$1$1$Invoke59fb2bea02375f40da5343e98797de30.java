/*
 * Bridges the AOP invoke call to the llDetial click body: casts the target to DjXAssignPopup$1$1,
 * passes the first argument as a View, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjXAssignPopup$1$1$Invoke59fb2bea02375f40da5343e98797de30 implements InvokeMethod {
  @Override
  public Object invoke(Object o, Object[] objs) {
    ((DjXAssignPopup$1$1) o).
        onClick$$bd0ab481308314060e276a6a917ade5c$$AndroidAOP((android.view.View) objs[0]);
    return null;
  }
}
