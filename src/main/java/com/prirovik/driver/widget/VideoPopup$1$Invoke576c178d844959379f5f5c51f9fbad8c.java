/*
 * Lets the AndroidAOP join point call the back-button click body in VideoPopup: invoke casts the
 * target to VideoPopup$1, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VideoPopup$1$Invoke576c178d844959379f5f5c51f9fbad8c implements InvokeMethod {
        @Override
        public Object invoke(Object callBInstance, Object[] args) {
            ((VideoPopup$1)callBInstance).onClick$$3febf1593a80bf1755145f3e1a530a74$$AndroidAOP((View) args[0]);
            return null;
        }
    }
