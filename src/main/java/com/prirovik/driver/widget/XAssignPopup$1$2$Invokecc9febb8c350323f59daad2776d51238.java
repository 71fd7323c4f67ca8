/*
 * Adapts the click handler of XAssignPopup$1$2 to the AOP library's InvokeMethod interface: invoke
 * casts target to that type, passes allArgs[0] as the View, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XAssignPopup$1$2$Invokecc9febb8c350323f59daad2776d51238 implements InvokeMethod {
    public XAssignPopup$1$2$Invokecc9febb8c350323f59daad2776d51238() {
    }

    @Override
    public Object invoke(Object target, Object[] allArgs) {
        ((XAssignPopup$1$2)target).onClick$$22cfe0f5ee55f43264bb12aba9436461$$AndroidAOP((View)allArgs[0]);
        return null;
    }
}
