/*
 * Lets the join point call the hashed click handler of XpoActivationGetCenterPopup$1 directly. It
 * casts the target and first argument, then returns null because the handler is void.
 */
package com.prirovik.driver.widget;

public class XpoActivationGetCenterPopup$1$Invokee4b3ad89539719ed147f975d5485e577
    extends java.lang.Object
    implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
  public Object invoke(Object obj, Object[] args) {
    ((XpoActivationGetCenterPopup$1)obj).onClick$$71bf6726b11e356090e2651da427b972$$AndroidAOP((android.view.View)args[0]);
    return null;
  }
}
