/*
 * Lets the AOP join point run a click body: invoke casts obj to DjOrderListActivity$1, passes
 * objArr[0] as View, returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjOrderListActivity$1$Invoke102991889327cbde644b2404dc2ecf46 implements InvokeMethod {
   public Object invoke(Object obj, Object[] objArr){
   ((DjOrderListActivity$1)obj).onClick$$3741bafc2f9aba281cbd643d24030ac2$$AndroidAOP((View)objArr[0]);
       return null;
   }
}
