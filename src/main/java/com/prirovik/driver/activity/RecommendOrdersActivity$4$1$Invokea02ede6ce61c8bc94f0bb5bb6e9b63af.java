/*
 * Forwards invoke(obj, args) to the click method of RecommendOrdersActivity$4$1, casting obj to
 * that class and args[0] to a View, and returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class RecommendOrdersActivity$4$1$Invokea02ede6ce61c8bc94f0bb5bb6e9b63af implements InvokeMethod{
 @Override
  public Object invoke(Object obj,Object[] objects){
    ((RecommendOrdersActivity$4$1)obj).onClick$$9e99ce64f78c40f1868d2593e9e7ee87$$AndroidAOP((android.view.View) objects[0]);
      return null;
 }
}
