/*
 * Lets the join point call the hashed tvGet click handler directly. It casts the target to
 * XpoActivationGetCenterPopup$2 and the first argument to View, then returns null for the void
 * method.
 */
package com.prirovik.driver.widget;

public class XpoActivationGetCenterPopup$2$Invoke453740837ef15b87b490990dc06cfc20
    extends java.lang.Object
    implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
  public Object invoke(Object obj, Object[] args) {
    ((XpoActivationGetCenterPopup$2)obj).onClick$$fe7e7212af28bfe8669e94709d603394$$AndroidAOP((android.view.View)args[0]);
    return null;
  }
}
