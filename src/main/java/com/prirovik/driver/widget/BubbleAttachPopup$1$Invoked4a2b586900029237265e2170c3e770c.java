/*
 * Adapter the set-click join point calls: it casts the target to SetClickListener, passes args[0]
 * as the View, and returns null because the handler is void.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BubbleAttachPopup$1$Invoked4a2b586900029237265e2170c3e770c implements InvokeMethod {
   @Override
    public Object invoke(Object targetClass, Object[] args) {
      ((BubbleAttachPopup.SetClickListener)targetClass).onClick$$af5035dda5ff8ae53c9b2c7611a3a6d7$$AndroidAOP((View)args[0]);
       return null;
    }
}
