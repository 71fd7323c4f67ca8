/*
 * Adapter the OK-tap join point calls: it casts the target to CarTypeDescPopupClickListener, calls
 * its real handler with args[0] as the View, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarTypeDescPopupClickListenerInvoke implements InvokeMethod {
   @Override
    public Object invoke(Object targetClass, Object[] args) {
      ((CarTypeDescPopupClickListener)targetClass).onClick$$e5ad789d72056665956416936e40acd2$$AndroidAOP((View)args[0]);
       return null;
    }
}
