package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the AOP join point to the confirm button's click body.
public class XTipCenterScanPopup$1$Invoke19abc8e708fe2d73323af2320615ed21 implements InvokeMethod{
XTipCenterScanPopup$1$Invoke19abc8e708fe2d73323af2320615ed21(){
}

@Override
public Object invoke(Object target, Object[] args) {
// target must be the confirm button's listener and args[0] the clicked View, or the cast throws.
XTipCenterScanPopup$1 that = (XTipCenterScanPopup$1)target;
that.onClick$$113cdd83c34878a51ab6c1ae8489a622$$AndroidAOP((View)(args[0]));
return null;
    }
}
