/*
 * Adapter the close-button join point calls: it casts the target to CloseClickListener, calls its
 * real handler with args[0] as the View, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheckCarExampleDialog$1$Invokeadd2cf88511e1ab208a08afa5a015bbd implements InvokeMethod {
   @Override
    public Object invoke(Object targetClass, Object[] args) {
      ((CheckCarExampleDialog.CloseClickListener)targetClass).onClick$$5aee853bee9926387c9db43d6662f689$$AndroidAOP((View)args[0]);
       return null;
    }
}
