/*
 * Bridges the AOP invoke call to the tvjujue click body: casts the target to DjXAssignPopup$1$2,
 * passes the first argument as a View, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjXAssignPopup$1$2$Invoke89e17df698e7da015b12fb2ee504daeb implements InvokeMethod {
  @Override
  public Object invoke(Object o, Object[] objs) {
    ((DjXAssignPopup$1$2) o).
        onClick$$fee5f616e91dda4cb93147140d0b1eb9$$AndroidAOP((android.view.View) objs[0]);
    return null;
  }
}
