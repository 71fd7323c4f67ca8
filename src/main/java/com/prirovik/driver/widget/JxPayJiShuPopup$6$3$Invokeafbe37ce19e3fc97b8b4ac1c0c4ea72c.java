/*
 * Forwards an invoke call to the onClick$$f89e9072c3509418d12d6ffd53c66ac4$$AndroidAOP method of a
 * JxPayJiShuPopup$6$3 instance, casting the first argument to View and always returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 *  这是由AndroidAOP自动生成的代码，请不要修改此处的任何东西
 */
public class JxPayJiShuPopup$6$3$Invokeafbe37ce19e3fc97b8b4ac1c0c4ea72c implements InvokeMethod {
  @Override
  public Object invoke(Object thisObject, Object[] args) {
    ((JxPayJiShuPopup$6$3) thisObject).onClick$$f89e9072c3509418d12d6ffd53c66ac4$$AndroidAOP((View)args[0]);
    return null;
  }
}
