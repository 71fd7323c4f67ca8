/*
 * Lets the AOP join point run a click body: invoke casts obj to DjOrderDetailActivity$7, passes
 * objArr[0] as View, returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjOrderDetailActivity$7$Invoke15ff2af2ead65b707b893d0d114b79c8 implements InvokeMethod {
   public Object invoke(Object obj, Object[] objArr){
   ((DjOrderDetailActivity$7)obj).onClick$$40abde39c891e0344346c6faf0822284$$AndroidAOP((View)objArr[0]);
       return null;
   }
}
