/*
 * Bridges the AOP invoke call to the tv_cancel click body: casts the target to
 * DocumentTypePopup$1, passes the first argument as a View, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DocumentTypePopup$1$Invoke362e9fb7b6fc1931a74d29cc9e6b4cba implements InvokeMethod {
  @Override
  public Object invoke(Object o, Object[] objs) {
    ((DocumentTypePopup$1) o).
        onClick$$772891ffe396e546723158cf4dcb2b74$$AndroidAOP((android.view.View) objs[0]);
    return null;
  }
}
