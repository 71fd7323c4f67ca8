/*
 * Lets the AndroidAOP join point run the cancel listener's click body: invoke casts the target and
 * the first argument, calls that body, and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoDelTipPopup$1$Invoke7e030e1d2c11a5afdbcaa33d849da129 implements InvokeMethod {

    @Override
    public Object invoke(Object target,Object[] args) {
        ((XpoDelTipPopup$1)target).onClick$$796c1bbada0e2da92ad38d6101528929$$AndroidAOP((View) args[0]);
        return null;
    }
}
