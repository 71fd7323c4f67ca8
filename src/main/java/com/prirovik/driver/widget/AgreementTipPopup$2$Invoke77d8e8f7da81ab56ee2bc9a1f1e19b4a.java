/*
 * Adapts the AOP library's InvokeMethod callback to the OK-button listener of AgreementTipPopup.
 * It casts the target and passes the first parameter, as a View, to that listener's click body.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AgreementTipPopup$2$Invoke77d8e8f7da81ab56ee2bc9a1f1e19b4a implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] parameterValues) {
    ((AgreementTipPopup$2) joinPoint).onClick$$64e3f0737e2fd5cd6b14f2916a54978a$$AndroidAOP((View) (parameterValues[0]));
    return null;
  }
}
