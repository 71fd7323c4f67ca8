/*
 * Lets the AndroidAOP InvokeMethod contract run the second share option's click body: it casts the
 * target, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjShareOrderPosterPopup$4$Invoke7422b7552944a91477a7fae423a32d83 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
     ((DjShareOrderPosterPopup$4)target).onClick$$ff61bc23523c2b33c2d83bb6ad9d0ac3$$AndroidAOP((View) args[0]);
     return null;
    }
}
