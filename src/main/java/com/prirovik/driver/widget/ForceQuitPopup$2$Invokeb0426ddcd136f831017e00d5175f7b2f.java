/*
 * Adapter that ForceQuitPopup's re-login click join point names: it casts the target and the first
 * argument, runs the real body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ForceQuitPopup$2$Invokeb0426ddcd136f831017e00d5175f7b2f implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((ForceQuitPopup$2)obj).onClick$$8a6898dc6b1379293eb66006c5a30fa6$$AndroidAOP((View)args[0]);
    return null;
  }
}
