/*
 * Adapter that the confirm-button click join point in FanweiSelectPopup names: it casts the target
 * and the first argument, runs the real click body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class FanweiSelectPopup$3$Invoke715a03a0aeae962cbbf6213273be8ea4 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((FanweiSelectPopup$3)obj).onClick$$5ab0d0f74e6c018d3fe5758a0cf64bba$$AndroidAOP((View)args[0]);
    return null;
  }
}
