/*
 * Adapts a click on AccountLogOffTipPopup$2 to InvokeMethod: it casts the target, passes args[0]
 * as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AccountLogOffTipPopup$2$Invoke704ce516229a7de33174288fc9dbc2f7 implements InvokeMethod {
  @Override
  public Object invoke(Object object, Object[] args) {
    ((AccountLogOffTipPopup$2)object).onClick$$bb5d9058bfe5d49dd8cdaf306349ef3a$$AndroidAOP((View)args[0]);
    return null;
  }
}
