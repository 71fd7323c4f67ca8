/*
 * Bridges the AOP invoke call to the tvJieshou click body: casts the target to DjXAssignPopup$1$3,
 * passes the first argument as a View, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjXAssignPopup$1$3$Invokeb65704ebea49c301259d77af229c1730 implements InvokeMethod {
  @Override
  public Object invoke(Object o, Object[] objs) {
    ((DjXAssignPopup$1$3) o).
        onClick$$66b872ecb21ad49cb6dce7ad80d56068$$AndroidAOP((android.view.View) objs[0]);
    return null;
  }
}
