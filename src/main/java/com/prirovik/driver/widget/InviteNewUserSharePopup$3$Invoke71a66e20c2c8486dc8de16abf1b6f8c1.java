/*
 * Routes an InvokeMethod call to the onClick$$86bdf57e9cbc2ccd3f3548e73eab36a7$$AndroidAOP method
 * of InviteNewUserSharePopup$3.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserSharePopup$3$Invoke71a66e20c2c8486dc8de16abf1b6f8c1 implements InvokeMethod {
  public Object invoke(Object that, Object[] args) {
    ((InviteNewUserSharePopup$3)that).onClick$$86bdf57e9cbc2ccd3f3548e73eab36a7$$AndroidAOP((View)args[0]);
    // The result is always null, and args[0] must be a View or the cast throws.
    return null;
  }
}
