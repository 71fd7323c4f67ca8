/*
 * Handles taps on the popup's close icon exactly as cancel does: dismiss, then
 * CloseDismissRunnable calls closeOk. Every tap enters onClick, which lazily creates one
 * AndroidAOP join point per listener and executes it with the view. The join point reaches the
 * body through the matching Invoke class.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class CloseClickListener implements View.OnClickListener {
    final AutoPickXieYiPopup popup;

    CloseClickListener(AutoPickXieYiPopup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$33f51d75780c6b7367341eaf67abcd93$$AndroidAOP")
    public final void onClick$$33f51d75780c6b7367341eaf67abcd93$$AndroidAOP(View view) {
        // The listener sees the closing only after dismissal finishes, via the runnable.
        this.popup.dismissWith(new CloseDismissRunnable(CloseClickListener.this));
    }

    private volatile AndroidAopJoinPoint onClick$$33f51d75780c6b7367341eaf67abcd93$$AndroidAOPField;

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The first check avoids locking after setup, and the second, under the lock, keeps
            // creation to a single join point; volatile publishes it safely.
            if (this.onClick$$33f51d75780c6b7367341eaf67abcd93$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$33f51d75780c6b7367341eaf67abcd93$$AndroidAOPField == null) {
                        AndroidAopJoinPoint aOP = new AndroidAopJoinPoint("com_prirovik_driver_widget_AutoPickXieYiPopup$4$Invoke205bd352746fa6558e99a2a58e2930b7",
                                CloseClickListener.class, "onClick",
                                "onClick$$33f51d75780c6b7367341eaf67abcd93$$AndroidAOP", false, this);
                        aOP.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // Describes the body's one View parameter and void return to the join
                        // point.
                        aOP.setArgClasses(new Class[]{View.class});
                        aOP.setParamNames(new String[]{"view"});
                        aOP.setReturnClass(Void.TYPE);
                        // This Invoke object is the path from the join point to the body method.
                        aOP.setInvokeMethod(new CloseClickListenerInvoke205bd352746fa6558e99a2a58e2930b7(), false);
                        this.onClick$$33f51d75780c6b7367341eaf67abcd93$$AndroidAOPField = aOP;
                    }
                }
            }
            this.onClick$$33f51d75780c6b7367341eaf67abcd93$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable th) {
            // rethrow always throws, so nothing is returned; any throwable from the join point
            // leaves onClick as it is.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
