/*
 * Adapts the click handler of XAssignPopup$1$3 to the AOP library's InvokeMethod interface: invoke
 * casts target to that type, passes allArgs[0] as the View, and always returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XAssignPopup$1$3$Invoke00f972e6624f4524e7fa51b6367cd371 implements InvokeMethod {
    public XAssignPopup$1$3$Invoke00f972e6624f4524e7fa51b6367cd371() {
    }

    @Override
    public Object invoke(Object target, Object[] allArgs) {
        ((XAssignPopup$1$3)target).onClick$$4027657948ea58d4bbaddfe9da921bb3$$AndroidAOP((View)allArgs[0]);
        return null;
    }
}
