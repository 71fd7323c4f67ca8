/*
 * Adapts the InvokeMethod callback for ChuDaCenterDialog$3 by casting the target, passing args[0]
 * as the View to the renamed click body and returning null for the void result.
 */
package com.prirovik.driver.activity.chuda;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaCenterDialog$3$Invoke2e57cb48efd49447ca34fda94bfe0426 implements InvokeMethod {
  public Object invoke(Object target,Object[] args) {
    ChuDaCenterDialog$3 obj = (ChuDaCenterDialog$3) target;
    Object r;
    obj.onClick$$791255ae40872025e7f353f92e3be952$$AndroidAOP((android.view.View)args[0]);
    r = null;
    return r;
  }
}
