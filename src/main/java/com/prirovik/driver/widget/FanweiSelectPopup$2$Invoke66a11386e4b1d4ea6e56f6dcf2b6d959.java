/*
 * Adapter that the close-icon click join point in FanweiSelectPopup names: it casts the target and
 * the first argument, runs the real click body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class FanweiSelectPopup$2$Invoke66a11386e4b1d4ea6e56f6dcf2b6d959 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((FanweiSelectPopup$2)obj).onClick$$d86314b84c7f43e3b74fa5dd4fdee7e0$$AndroidAOP((View)args[0]);
    return null;
  }
}
