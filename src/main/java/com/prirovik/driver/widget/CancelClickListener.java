/*
 * Handles taps on the popup's cancel button by dismissing the popup, after which
 * CancelDismissRunnable calls closeOk. onClick does not run the body directly. It builds an
 * AndroidAOP join point once per listener and executes it, and the matching Invoke class then
 * calls the body method.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class CancelClickListener implements View.OnClickListener {
    final AutoPickXieYiPopup popup;

    CancelClickListener(AutoPickXieYiPopup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$e3ddd3fa0ba8f37fdeed6bfc6011c517$$AndroidAOP")
    public final void onClick$$e3ddd3fa0ba8f37fdeed6bfc6011c517$$AndroidAOP(View view) {
        // closeOk is called only after dismissal, through the runnable handed to dismissWith.
        this.popup.dismissWith(new CancelDismissRunnable(CancelClickListener.this));
    }

    private volatile AndroidAopJoinPoint onClick$$e3ddd3fa0ba8f37fdeed6bfc6011c517$$AndroidAOPField;

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The unlocked check skips the lock once the join point exists. The locked recheck
            // stops two threads from each building one. The volatile field makes the finished join
            // point visible to other threads.
            if (this.onClick$$e3ddd3fa0ba8f37fdeed6bfc6011c517$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$e3ddd3fa0ba8f37fdeed6bfc6011c517$$AndroidAOPField == null) {
                        AndroidAopJoinPoint aOP = new AndroidAopJoinPoint("com_prirovik_driver_widget_AutoPickXieYiPopup$3$Invoke0258464e9061720a5dbdd38a8c90f476",
                                CancelClickListener.class, "onClick",
                                "onClick$$e3ddd3fa0ba8f37fdeed6bfc6011c517$$AndroidAOP", false, this);
                        aOP.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // Argument types, parameter names and the void return class describe the
                        // body's signature: one View named view.
                        aOP.setArgClasses(new Class[]{View.class});
                        aOP.setParamNames(new String[]{"view"});
                        aOP.setReturnClass(Void.TYPE);
                        // The Invoke object is how the join point reaches the body method.
                        aOP.setInvokeMethod(new CancelClickListenerInvoke0258464e9061720a5dbdd38a8c90f476(), false);
                        this.onClick$$e3ddd3fa0ba8f37fdeed6bfc6011c517$$AndroidAOPField = aOP;
                    }
                }
            }
            this.onClick$$e3ddd3fa0ba8f37fdeed6bfc6011c517$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable th) {
            // rethrow never returns, so this throw only satisfies the compiler; the original
            // throwable, checked or not, propagates unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
