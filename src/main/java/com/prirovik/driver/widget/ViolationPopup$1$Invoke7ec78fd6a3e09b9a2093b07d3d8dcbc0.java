/*
 * Lets the AndroidAOP join point call the platform-rules click body in ViolationPopup: invoke
 * casts the target to ViolationPopup$1, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ViolationPopup$1$Invoke7ec78fd6a3e09b9a2093b07d3d8dcbc0 implements InvokeMethod {
        @Override
        public Object invoke(Object callBInstance, Object[] args) {
            ((ViolationPopup$1)callBInstance).onClick$$e3d2cf388f1af8d0e38c2099ded22bf2$$AndroidAOP((View) args[0]);
            return null;
        }
    }
