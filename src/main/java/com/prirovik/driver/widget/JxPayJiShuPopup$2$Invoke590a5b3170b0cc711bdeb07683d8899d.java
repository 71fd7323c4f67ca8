/*
 * Forwards an invoke call to the onClick$$e394b12038fd79caa8f0183ee62d068c$$AndroidAOP method of a
 * JxPayJiShuPopup$2 instance, casting the first argument to View and always returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 *  这是由AndroidAOP自动生成的代码，请不要修改此处的任何东西
 */
public class JxPayJiShuPopup$2$Invoke590a5b3170b0cc711bdeb07683d8899d implements InvokeMethod {
  @Override
  public Object invoke(Object thisObject, Object[] args) {
    ((JxPayJiShuPopup$2) thisObject).onClick$$e394b12038fd79caa8f0183ee62d068c$$AndroidAOP((View)args[0]);
    return null;
  }
}
