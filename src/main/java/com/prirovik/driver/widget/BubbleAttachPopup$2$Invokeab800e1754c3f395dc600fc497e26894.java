/*
 * Adapter the delete-click join point calls: it casts the target to DelClickListener, passes
 * args[0] as the View, and returns null because the handler is void.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BubbleAttachPopup$2$Invokeab800e1754c3f395dc600fc497e26894 implements InvokeMethod {
   @Override
    public Object invoke(Object targetClass, Object[] args) {
      ((BubbleAttachPopup.DelClickListener)targetClass).onClick$$0a7f0f6b3a17b07ce2e8ba83694b434f$$AndroidAOP((View)args[0]);
       return null;
    }
}
