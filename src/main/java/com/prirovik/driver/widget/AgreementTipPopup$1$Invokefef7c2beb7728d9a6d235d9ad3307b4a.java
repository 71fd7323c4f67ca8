/*
 * Adapts the AOP library's InvokeMethod callback to the cancel-button listener of
 * AgreementTipPopup. It casts the target and passes the first parameter, as a View, to that
 * listener's click body.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AgreementTipPopup$1$Invokefef7c2beb7728d9a6d235d9ad3307b4a implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] parameterValues) {
    ((AgreementTipPopup$1) joinPoint).onClick$$6e6734fc2400bb1f7c0a61fff8d4e359$$AndroidAOP((View) (parameterValues[0]));
    return null;
  }
}
