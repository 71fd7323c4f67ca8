/*
 * Lets the AOP join point run a click body: invoke casts obj to DjOrderDetailActivity$6, passes
 * objArr[0] as View, returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjOrderDetailActivity$6$Invoke828b225399105f5dee6febd17a191805 implements InvokeMethod {
   public Object invoke(Object obj, Object[] objArr){
   ((DjOrderDetailActivity$6)obj).onClick$$06ae84ef352b744a402bdb82832883b3$$AndroidAOP((View)objArr[0]);
       return null;
   }
}
