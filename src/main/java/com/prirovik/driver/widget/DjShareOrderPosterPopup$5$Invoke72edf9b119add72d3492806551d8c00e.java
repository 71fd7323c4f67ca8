/*
 * Lets the AndroidAOP InvokeMethod contract run the third share option's click body: it casts the
 * target, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjShareOrderPosterPopup$5$Invoke72edf9b119add72d3492806551d8c00e implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
     ((DjShareOrderPosterPopup$5)target).onClick$$a1198e98c280cc26acbbb8d91bcc15a0$$AndroidAOP((View) args[0]);
     return null;
    }
}
