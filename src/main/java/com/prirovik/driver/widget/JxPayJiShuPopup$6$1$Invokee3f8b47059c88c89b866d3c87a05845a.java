/*
 * Forwards an invoke call to the onClick$$6ee69077230bfe73813ffe6e293a04eb$$AndroidAOP method of a
 * JxPayJiShuPopup$6$1 instance, casting the first argument to View and always returning null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 *  这是由AndroidAOP自动生成的代码，请不要修改此处的任何东西
 */
public class JxPayJiShuPopup$6$1$Invokee3f8b47059c88c89b866d3c87a05845a implements InvokeMethod {
  @Override
  public Object invoke(Object thisObject, Object[] args) {
    ((JxPayJiShuPopup$6$1) thisObject).onClick$$6ee69077230bfe73813ffe6e293a04eb$$AndroidAOP((View)args[0]);
    return null;
  }
}
