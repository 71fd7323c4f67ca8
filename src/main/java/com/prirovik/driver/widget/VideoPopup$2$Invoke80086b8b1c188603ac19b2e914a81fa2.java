/*
 * Lets the AndroidAOP join point call VideoPopup$2's real click body: invoke casts the target to
 * VideoPopup$2, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VideoPopup$2$Invoke80086b8b1c188603ac19b2e914a81fa2 implements InvokeMethod {
        @Override
        public Object invoke(Object callBInstance, Object[] args) {
            ((VideoPopup$2)callBInstance).onClick$$892751e7a2a813e9c1b1996a7b4d4a84$$AndroidAOP((View) args[0]);
            return null;
        }
    }
