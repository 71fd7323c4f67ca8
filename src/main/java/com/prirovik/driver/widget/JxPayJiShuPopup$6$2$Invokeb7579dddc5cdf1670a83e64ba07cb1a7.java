/*
 * Forwards an invoke call to the onClick$$2f2c45061dad0014c9d8490de46076c6$$AndroidAOP method of a
 * JxPayJiShuPopup$6$2 instance, casting the first argument to View and always returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 *  这是由AndroidAOP自动生成的代码，请不要修改此处的任何东西
 */
public class JxPayJiShuPopup$6$2$Invokeb7579dddc5cdf1670a83e64ba07cb1a7 implements InvokeMethod {
  @Override
  public Object invoke(Object thisObject, Object[] args) {
    ((JxPayJiShuPopup$6$2) thisObject).onClick$$2f2c45061dad0014c9d8490de46076c6$$AndroidAOP((View)args[0]);
    return null;
  }
}
