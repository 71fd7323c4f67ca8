/*
 * Adapts the InvokeMethod callback for ChuDaCenterDialog$9 by casting the target, passing args[0]
 * as the View to the renamed click body and returning null for the void result.
 */
package com.prirovik.driver.activity.chuda;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaCenterDialog$9$Invoke702c86a0c5768a3d64254e54eebfdd76 implements InvokeMethod {
  public Object invoke(Object target,Object[] args) {
    ChuDaCenterDialog$9 obj = (ChuDaCenterDialog$9) target;
    Object r;
    obj.onClick$$727ddc80f3e8f845c09fd6396a8adac0$$AndroidAOP((android.view.View)args[0]);
    r = null;
    return r;
  }
}
