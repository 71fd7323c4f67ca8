/*
 * Bridges the AOP join point to the click body: it casts the proxy to CreateAddressActivity$1,
 * passes args[0] as the View and returns null.
 */
package com.prirovik.driver.activity.address.create;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CreateAddressActivity$1$Invokefe35a75b02261e2a4c9a0c5d3053fbc2 implements InvokeMethod {
  @Override
  public Object invoke(Object proxy, Object[] args) {
    ((CreateAddressActivity$1)proxy).onClick$$5b9bce76a84e8f6a336b7b84d9ed605d$$AndroidAOP((View)args[0]);
    return null;
  }
}
