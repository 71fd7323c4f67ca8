/*
 * Implements the AndroidAOP InvokeMethod callback for EditMoneyPopup$5: it casts the target with
 * Class.cast, which throws ClassCastException for another type, passes args[0] as a View to
 * onClick$$3d1f0108cdbb325b6c9a2338ee8447e2$$AndroidAOP, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditMoneyPopup$5$Invoke2bf6f76aa5a0ca72d0ed7477918f0e5a implements InvokeMethod {
    @Override
    public Object invoke(Object __this, Object[] args) {
        EditMoneyPopup$5 ___this = EditMoneyPopup$5.class.cast(__this);
        ___this.onClick$$3d1f0108cdbb325b6c9a2338ee8447e2$$AndroidAOP((View) args[0]);
        return null;
    }
}
