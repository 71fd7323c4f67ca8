package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the AOP join point to the cancel button's click body.
public class XTipCenterScanPopup$2$Invoke9e14b96261bd5ac1fde5c669f968a4d1 implements InvokeMethod{
XTipCenterScanPopup$2$Invoke9e14b96261bd5ac1fde5c669f968a4d1(){
}

@Override
public Object invoke(Object target, Object[] args) {
// target must be the cancel button's listener and args[0] the clicked View, or the cast throws.
XTipCenterScanPopup$2 that = (XTipCenterScanPopup$2)target;
that.onClick$$f25a3b5139fe8e413f456132f056977a$$AndroidAOP((View)(args[0]));
return null;
    }
}
