/*
 * Handles taps on the submit button. While the popup's isAgree is false, it shows a toast and
 * leaves the popup open. Otherwise, it dismisses the popup, and SubmitDismissRunnable then calls
 * selectOK. onClick reaches that body through an AndroidAOP join point that it builds once per
 * listener and executes on every tap.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class SubmitClickListener implements View.OnClickListener {
    final AutoPickXieYiPopup popup;

    SubmitClickListener(AutoPickXieYiPopup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$2f41810e9df7dfb3d150f827f5d7c123$$AndroidAOP")
    public final void onClick$$2f41810e9df7dfb3d150f827f5d7c123$$AndroidAOP(View view) {
        // isAgree starts true from setXyBtn, so this toast appears only after the user unticks the
        // box.
        if (!this.popup.isAgree) {
            ToastUtil.show("请先阅读并同意相关协议");
        } else {
            // selectOK runs only after dismissal, through the runnable.
            this.popup.dismissWith(new SubmitDismissRunnable(SubmitClickListener.this));
        }
    }

    private volatile AndroidAopJoinPoint onClick$$2f41810e9df7dfb3d150f827f5d7c123$$AndroidAOPField;

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The unlocked check skips locking once built, the locked recheck ensures only one
            // join point is created, and volatile publishes it to other threads.
            if (this.onClick$$2f41810e9df7dfb3d150f827f5d7c123$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$2f41810e9df7dfb3d150f827f5d7c123$$AndroidAOPField == null) {
                        AndroidAopJoinPoint aOP = new AndroidAopJoinPoint("com_prirovik_driver_widget_AutoPickXieYiPopup$2$Invoke26bc09e1ca1a800fc39540627dfb57bf",
                                SubmitClickListener.class, "onClick",
                                "onClick$$2f41810e9df7dfb3d150f827f5d7c123$$AndroidAOP", false, this);
                        aOP.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // The signature given here is one View parameter named view and a void
                        // return, matching the body.
                        aOP.setArgClasses(new Class[]{View.class});
                        aOP.setParamNames(new String[]{"view"});
                        aOP.setReturnClass(Void.TYPE);
                        // Links the join point to the body method through this Invoke object.
                        aOP.setInvokeMethod(new SubmitClickListenerInvoke26bc09e1ca1a800fc39540627dfb57bf(), false);
                        this.onClick$$2f41810e9df7dfb3d150f827f5d7c123$$AndroidAOPField = aOP;
                    }
                }
            }
            this.onClick$$2f41810e9df7dfb3d150f827f5d7c123$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable th) {
            // rethrow throws the caught throwable itself, so the throw here is never reached and
            // the exception keeps its type.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
