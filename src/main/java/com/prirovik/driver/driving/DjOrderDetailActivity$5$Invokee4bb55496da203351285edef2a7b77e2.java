/*
 * Lets the AOP join point run a click body: invoke casts obj to DjOrderDetailActivity$5, passes
 * objArr[0] as View, returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjOrderDetailActivity$5$Invokee4bb55496da203351285edef2a7b77e2 implements InvokeMethod {
   public Object invoke(Object obj, Object[] objArr){
   ((DjOrderDetailActivity$5)obj).onClick$$7cc97bacdf5f1aa6dfd5080affb19c4f$$AndroidAOP((View)objArr[0]);
       return null;
   }
}
