/*
 * Forwards an InvokeMethod call to a View.OnClickListener's onClick, passing the first argument as
 * the View and returning null.
 */
package com.prirovik.driver.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MenuListAdapter$1$Invokeca1ee94ce45bdf0f7feb7acb49ee7ac8
  implements InvokeMethod
{
  @Override
  public Object invoke(Object target, Object[] args)
  {
    ((View.OnClickListener)target).onClick((View)args[0]);
    return null;
  }
}
