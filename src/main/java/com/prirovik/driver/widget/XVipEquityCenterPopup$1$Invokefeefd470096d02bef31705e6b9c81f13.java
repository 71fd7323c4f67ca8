package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the AOP join point to the dismiss button's click body.
public class XVipEquityCenterPopup$1$Invokefeefd470096d02bef31705e6b9c81f13 implements InvokeMethod{
XVipEquityCenterPopup$1$Invokefeefd470096d02bef31705e6b9c81f13(){
}

@Override
public Object invoke(Object target, Object[] args) {
// target must be the close button's listener and args[0] the clicked View, or the cast throws.
XVipEquityCenterPopup$1 that = (XVipEquityCenterPopup$1)target;
that.onClick$$b603a057b7bd84676698ceb1d3cfa338$$AndroidAOP((View)(args[0]));
return null;
    }
}
