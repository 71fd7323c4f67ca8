/*
 * Calls the copy body of the adapter's click listener for the AOP join point, casting the receiver
 * and the View argument.
 */
package com.prirovik.driver.activity.bond;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EnterAccountAdapter$1$Invokec56fc46d3e39f5d16fea32673b1a1e9d implements InvokeMethod {
  @Override
  public Object invoke(Object $this, Object[] $args) {
    ((EnterAccountAdapter$1) $this).onClick$$17280fa0d7f7d313939738a7cbbf611a$$AndroidAOP((View) $args[0]);
    // The wrapped method returns void, so there is no result to hand back.
    return null;
  }
}
