/*
 * Adapter that ForceQuitPopup's close-icon click join point names: it casts the target and the
 * first argument, runs the real body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ForceQuitPopup$1$Invokedca0c28a23b44c0db12d99aed4a70b61 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((ForceQuitPopup$1)obj).onClick$$95cfdd8f5a4dfdb5d3042edd41a79f59$$AndroidAOP((View)args[0]);
    return null;
  }
}
