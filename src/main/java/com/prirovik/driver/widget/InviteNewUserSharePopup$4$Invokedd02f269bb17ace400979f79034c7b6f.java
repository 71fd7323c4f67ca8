/*
 * Routes an InvokeMethod call to the onClick$$a74ffc26a0bd9c435f51e6e9fa84a3be$$AndroidAOP method
 * of InviteNewUserSharePopup$4.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserSharePopup$4$Invokedd02f269bb17ace400979f79034c7b6f implements InvokeMethod {
  public Object invoke(Object that, Object[] args) {
    ((InviteNewUserSharePopup$4)that).onClick$$a74ffc26a0bd9c435f51e6e9fa84a3be$$AndroidAOP((View)args[0]);
    // The result is always null, and args[0] must be a View or the cast throws.
    return null;
  }
}
