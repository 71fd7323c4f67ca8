/*
 * Lets the AndroidAOP InvokeMethod contract run the close icon listener's click body: it casts the
 * target, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjShareOrderPosterPopup$1$Invokef8b82a06bbb6f0056d1b33b8a77c6cdb implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
     ((DjShareOrderPosterPopup$1)target).onClick$$621a4db443244b865b78da547a242771$$AndroidAOP((View) args[0]);
     return null;
    }
}
