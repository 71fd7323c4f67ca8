/*
 * Forwards a call to its target: invoke casts the target to PingPopup$3, passes args[0] as a View
 * to its AndroidAOP click method, and returns null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PingPopup$3$Invoke8ee56600d3305546ad488e1f523638aa implements InvokeMethod {
  public PingPopup$3$Invoke8ee56600d3305546ad488e1f523638aa() {
  }

  @Override
  public Object invoke(Object target, Object[] args) {
    ((PingPopup$3)target).onClick$$2c30c76e24359b80b54150a3dd960916$$AndroidAOP((View)args[0]);
    return null;
  }
}
