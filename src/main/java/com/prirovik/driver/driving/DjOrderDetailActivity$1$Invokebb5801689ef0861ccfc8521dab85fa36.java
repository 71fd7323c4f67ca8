/*
 * Lets the AOP join point run a click body: invoke casts obj to DjOrderDetailActivity$1, passes
 * objArr[0] as View, returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjOrderDetailActivity$1$Invokebb5801689ef0861ccfc8521dab85fa36 implements InvokeMethod {
   public Object invoke(Object obj, Object[] objArr){
   ((DjOrderDetailActivity$1)obj).onClick$$aa9cc9e98200a645e2e21b15cbcdab96$$AndroidAOP((View)objArr[0]);
       return null;
   }
}
