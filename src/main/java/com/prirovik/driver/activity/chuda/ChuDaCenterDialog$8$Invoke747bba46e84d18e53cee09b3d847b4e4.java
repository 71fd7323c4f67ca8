/*
 * Adapts the InvokeMethod callback for ChuDaCenterDialog$8 by casting the target, passing args[0]
 * as the View to the renamed click body and returning null for the void result.
 */
package com.prirovik.driver.activity.chuda;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaCenterDialog$8$Invoke747bba46e84d18e53cee09b3d847b4e4 implements InvokeMethod {
  public Object invoke(Object target,Object[] args) {
    ChuDaCenterDialog$8 obj = (ChuDaCenterDialog$8) target;
    Object r;
    obj.onClick$$e27110af5f0b3e764674f50b52d60cfe$$AndroidAOP((android.view.View)args[0]);
    r = null;
    return r;
  }
}
