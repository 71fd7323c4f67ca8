/*
 * Lets the AndroidAOP join point call the service-exception-centre click body in ViolationPopup:
 * invoke casts the target to ViolationPopup$2, passes args[0] as the View and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ViolationPopup$2$Invoke008a8579cce0b675c5e0d762af74ecec implements InvokeMethod {
        @Override
        public Object invoke(Object callBInstance, Object[] args) {
            ((ViolationPopup$2)callBInstance).onClick$$2842a0fd45ead19272939c84b8b3422b$$AndroidAOP((View) args[0]);
            return null;
        }
    }
