/*
 * Adapts the AOP library's InvokeMethod callback to the cancel-button listener of AuthPop, passing
 * the first parameter, as a View, to that listener's click body.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AuthPop$1$Invoke91a67fff1690cf8619b2016fa4a4d79b implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] parameterValues) {
    ((AuthPop$1) joinPoint).onClick$$c39cea26c388cf9945fff7ae4e86859f$$AndroidAOP((View) (parameterValues[0]));
    return null;
  }
}
