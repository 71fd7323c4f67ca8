/*
 * Click listener for the close icon of DetailTip4Popup, acting like the cancel listener. Each tap
 * passes through a lazily built join point to the body, which dismisses and then reports closeOk.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DetailTip4Popup$3 implements View.OnClickListener {
    /**
     * Shared by all taps on this listener instance. Each new listener set in onCreate starts with
     * none.
     */
    private volatile AndroidAopJoinPoint onClick$$7ceb875a7d97ab4e91d41bf4dd4471a7$$AndroidAOPField;
    final DetailTip4Popup popup;

    DetailTip4Popup$3(DetailTip4Popup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$7ceb875a7d97ab4e91d41bf4dd4471a7$$AndroidAOP")
    public final void onClick$$7ceb875a7d97ab4e91d41bf4dd4471a7$$AndroidAOP(View view) {
        // Reports the same closeOk as cancel, so the caller cannot tell a close-icon tap from a
        // cancel tap.
        this.popup.dismissWith(new DetailTip4Popup$3$1(this));
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Routes the click through the click-tracking join point
            if (onClick$$7ceb875a7d97ab4e91d41bf4dd4471a7$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$7ceb875a7d97ab4e91d41bf4dd4471a7$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTip4Popup$3$Invokeef85fa6f5beea668a1a10121aa51a74b",
                                DetailTip4Popup$3.class, "onClick",
                                "onClick$$7ceb875a7d97ab4e91d41bf4dd4471a7$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        // Registers the Invoke class that casts this listener back and calls the
                        // body method.
                        point.setInvokeMethod(new DetailTip4Popup$3$Invokeef85fa6f5beea668a1a10121aa51a74b(), false);
                        onClick$$7ceb875a7d97ab4e91d41bf4dd4471a7$$AndroidAOPField = point;
                    }
                }
            }
            // The view is passed through to the body, which ignores it.
            onClick$$7ceb875a7d97ab4e91d41bf4dd4471a7$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable past Java's checked-exception rule, and the catch above relies on
     * this to pass errors on untouched.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
