/*
 * Routes an InvokeMethod call to the onClick$$d3b5c8ea3f41af84eafc284ba733fea4$$AndroidAOP method
 * of InviteNewUserSharePopup$2.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserSharePopup$2$Invoke8b67293fc5f6412f933955376fbf64f5 implements InvokeMethod {
  public Object invoke(Object that, Object[] args) {
    ((InviteNewUserSharePopup$2)that).onClick$$d3b5c8ea3f41af84eafc284ba733fea4$$AndroidAOP((View)args[0]);
    // The result is always null, and args[0] must be a View or the cast throws.
    return null;
  }
}
