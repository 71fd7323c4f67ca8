/*
 * Lets the join point call the hashed tvSubmit click handler directly. It casts the target to
 * XpoActivationGetCenterPopup$3 and the first argument to View, then returns null for the void
 * method.
 */
package com.prirovik.driver.widget;

public class XpoActivationGetCenterPopup$3$Invokefcd53b1c11ca6588d170df349cadeae9
    extends java.lang.Object
    implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
  public Object invoke(Object obj, Object[] args) {
    ((XpoActivationGetCenterPopup$3)obj).onClick$$377df647f1a4b35808705acd0a498dc0$$AndroidAOP((android.view.View)args[0]);
    return null;
  }
}
