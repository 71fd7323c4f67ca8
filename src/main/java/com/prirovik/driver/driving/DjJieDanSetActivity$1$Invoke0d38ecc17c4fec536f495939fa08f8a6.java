/*
 * Forwards a click to its handler. invoke casts thiz to DjJieDanSetActivity$1, casts args[0] to
 * View, calls the suffixed onClick method with it and returns null.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjJieDanSetActivity$1$Invoke0d38ecc17c4fec536f495939fa08f8a6 implements InvokeMethod {
  public DjJieDanSetActivity$1$Invoke0d38ecc17c4fec536f495939fa08f8a6() {
  }

  @Override
  public Object invoke(Object thiz, Object[] args) {
    ((DjJieDanSetActivity$1) thiz).onClick$$4d610966edd951849ecdd5a0d166f3c9$$AndroidAOP((View) args[0]);
    return null;
  }
}
