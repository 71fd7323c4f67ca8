/*
 * Lets the AOP join point run a click body: invoke casts obj to DjOrderDetailActivity$8, passes
 * objArr[0] as View, returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjOrderDetailActivity$8$Invokeb1ea4da68579e14ad4f0495625e24e19 implements InvokeMethod {
   public Object invoke(Object obj, Object[] objArr){
   ((DjOrderDetailActivity$8)obj).onClick$$32352eb323115f210290f00ca255619a$$AndroidAOP((View)objArr[0]);
       return null;
   }
}
