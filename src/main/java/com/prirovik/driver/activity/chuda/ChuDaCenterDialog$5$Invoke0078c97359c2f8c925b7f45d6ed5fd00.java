/*
 * Adapts the InvokeMethod callback for ChuDaCenterDialog$5 by casting the target, passing args[0]
 * as the View to the renamed click body and returning null for the void result.
 */
package com.prirovik.driver.activity.chuda;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaCenterDialog$5$Invoke0078c97359c2f8c925b7f45d6ed5fd00 implements InvokeMethod {
  public Object invoke(Object target,Object[] args) {
    ChuDaCenterDialog$5 obj = (ChuDaCenterDialog$5) target;
    Object r;
    obj.onClick$$c24f6a43dc895a10ac6669727d0b18f4$$AndroidAOP((android.view.View)args[0]);
    r = null;
    return r;
  }
}
