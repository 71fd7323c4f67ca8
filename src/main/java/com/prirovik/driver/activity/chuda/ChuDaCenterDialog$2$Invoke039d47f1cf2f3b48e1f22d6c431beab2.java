/*
 * Adapts the InvokeMethod callback for ChuDaCenterDialog$2 by casting the target, passing args[0]
 * as the View to the renamed click body and returning null for the void result.
 */
package com.prirovik.driver.activity.chuda;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaCenterDialog$2$Invoke039d47f1cf2f3b48e1f22d6c431beab2 implements InvokeMethod {
  public Object invoke(Object target,Object[] args) {
    ChuDaCenterDialog$2 obj = (ChuDaCenterDialog$2) target;
    Object r;
    obj.onClick$$7bc6cf8ade3b4ea7aa4171b6b96d2647$$AndroidAOP((android.view.View)args[0]);
    r = null;
    return r;
  }
}
