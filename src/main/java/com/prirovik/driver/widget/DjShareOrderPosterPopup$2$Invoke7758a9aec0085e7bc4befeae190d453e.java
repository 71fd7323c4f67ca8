/*
 * Lets the AndroidAOP InvokeMethod contract run the cancel text listener's click body: it casts
 * the target, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjShareOrderPosterPopup$2$Invoke7758a9aec0085e7bc4befeae190d453e implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
     ((DjShareOrderPosterPopup$2)target).onClick$$7e3402dc7804fac8de3d8696fb78728c$$AndroidAOP((View) args[0]);
     return null;
    }
}
