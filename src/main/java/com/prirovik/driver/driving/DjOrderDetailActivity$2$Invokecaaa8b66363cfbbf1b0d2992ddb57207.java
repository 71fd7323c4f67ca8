/*
 * Lets the AOP join point run a click body: invoke casts obj to DjOrderDetailActivity$2, passes
 * objArr[0] as View, returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjOrderDetailActivity$2$Invokecaaa8b66363cfbbf1b0d2992ddb57207 implements InvokeMethod {
   public Object invoke(Object obj, Object[] objArr){
   ((DjOrderDetailActivity$2)obj).onClick$$31399b23f363c9ecf326fece40ce4b78$$AndroidAOP((View)objArr[0]);
       return null;
   }
}
