/*
 * Lets the AndroidAOP InvokeMethod contract run the first share option's click body: it casts the
 * target, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjShareOrderPosterPopup$3$Invokec162ef9ea47e394dde42c0da96019bf6 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
     ((DjShareOrderPosterPopup$3)target).onClick$$e3652f183f3a104c2e3c3cf38980a592$$AndroidAOP((View) args[0]);
     return null;
    }
}
