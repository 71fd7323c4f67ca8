/*
 * Forwards an InvokeMethod call to a View.OnClickListener's onClick, passing the first argument as
 * the View and returning null.
 */
package com.prirovik.driver.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JieDanSetAdapter$1$Invokefd0f8be450f84951b49c623830219b50
  implements InvokeMethod
{
  @Override
  public Object invoke(Object target, Object[] args)
  {
    ((View.OnClickListener)target).onClick((View)args[0]);
    return null;
  }
}
