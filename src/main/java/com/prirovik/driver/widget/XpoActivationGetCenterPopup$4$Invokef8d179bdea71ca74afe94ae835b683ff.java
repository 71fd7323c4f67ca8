/*
 * Lets the join point call the hashed ivClose click handler directly. It casts the target to
 * XpoActivationGetCenterPopup$4 and the first argument to View, then returns null for the void
 * method.
 */
package com.prirovik.driver.widget;

public class XpoActivationGetCenterPopup$4$Invokef8d179bdea71ca74afe94ae835b683ff
    extends java.lang.Object
    implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
  public Object invoke(Object obj, Object[] args) {
    ((XpoActivationGetCenterPopup$4)obj).onClick$$19d282640cdd39ea5047dbabd0c0e418$$AndroidAOP((android.view.View)args[0]);
    return null;
  }
}
