/*
 * Forwards an invoke call to the onClick$$6816987c5024f78bde3db02704a94147$$AndroidAOP method of a
 * JxPayJiShuPopup$3 instance, casting the first argument to View and always returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 *  这是由AndroidAOP自动生成的代码，请不要修改此处的任何东西
 */
public class JxPayJiShuPopup$3$Invoke282966a113414654e65359ff5e9e1e92 implements InvokeMethod {
  @Override
  public Object invoke(Object thisObject, Object[] args) {
    ((JxPayJiShuPopup$3) thisObject).onClick$$6816987c5024f78bde3db02704a94147$$AndroidAOP((View)args[0]);
    return null;
  }
}
