package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the AOP join point to the confirm button's click body.
public class XVipTipCenterPopup$1$Invoke27b92684a22f58bb0f4c799e047e66ab implements InvokeMethod{
XVipTipCenterPopup$1$Invoke27b92684a22f58bb0f4c799e047e66ab(){
}

@Override
public Object invoke(Object target, Object[] args) {
// target must be the confirm button's listener and args[0] the clicked View, or the cast throws.
XVipTipCenterPopup$1 that = (XVipTipCenterPopup$1)target;
that.onClick$$d13df9f4d6451eb780e7e7ad43fbcb03$$AndroidAOP((View)(args[0]));
return null;
    }
}
