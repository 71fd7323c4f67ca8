/*
 * Routes an InvokeMethod call to the onClick$$b119c201be5169b174d7a1bbb9f8e0f2$$AndroidAOP method
 * of InviteNewUserSharePopup$1.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserSharePopup$1$Invoke060d87344cccbc3ededfcd4309cb8195 implements InvokeMethod {
  public Object invoke(Object that, Object[] args) {
    ((InviteNewUserSharePopup$1)that).onClick$$b119c201be5169b174d7a1bbb9f8e0f2$$AndroidAOP((View)args[0]);
    // The result is always null, and args[0] must be a View or the cast throws.
    return null;
  }
}
