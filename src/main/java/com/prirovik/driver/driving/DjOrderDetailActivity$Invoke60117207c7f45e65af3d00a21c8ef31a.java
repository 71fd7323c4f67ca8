/*
 * Lets the AOP join point run a click body: invoke casts obj to DjOrderDetailActivity, passes
 * objArr[0] as View, returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjOrderDetailActivity$Invoke60117207c7f45e65af3d00a21c8ef31a implements InvokeMethod {
   public Object invoke(Object obj, Object[] objArr){
   ((DjOrderDetailActivity)obj).onClick$$c00f8eff45da24a35ad7a1f8a1b6bc93$$AndroidAOP((View)objArr[0]);
       return null;
   }
}
