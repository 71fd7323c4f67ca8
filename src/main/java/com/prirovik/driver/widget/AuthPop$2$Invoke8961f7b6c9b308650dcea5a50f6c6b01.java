/*
 * Adapts the AOP library's InvokeMethod callback to the submit-button listener of AuthPop, passing
 * the first parameter, as a View, to that listener's click body.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AuthPop$2$Invoke8961f7b6c9b308650dcea5a50f6c6b01 implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] parameterValues) {
    ((AuthPop$2) joinPoint).onClick$$953b80f302e16449552fe5549a423928$$AndroidAOP((View) (parameterValues[0]));
    return null;
  }
}
