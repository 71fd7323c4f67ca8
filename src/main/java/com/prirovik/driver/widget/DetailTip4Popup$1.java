/*
 * Click listener for the confirm view of DetailTip4Popup. Each tap goes through a join point built
 * on the first click. The Invoke class registered on it reaches the body, which asks the popup to
 * dismiss and hands over a Runnable that reports selectOK.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DetailTip4Popup$1 implements View.OnClickListener {
    private volatile AndroidAopJoinPoint onClick$$722826ccab3b22f4c1d2a8018a7cfdc5$$AndroidAOPField;
    final DetailTip4Popup popup;

    DetailTip4Popup$1(DetailTip4Popup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$722826ccab3b22f4c1d2a8018a7cfdc5$$AndroidAOP")
    public final void onClick$$722826ccab3b22f4c1d2a8018a7cfdc5$$AndroidAOP(View view) {
        // selectOK is not called here. It sits in the Runnable given to dismissWith, so it runs
        // when the popup invokes that callback rather than during the tap.
        this.popup.dismissWith(new DetailTip4Popup$1$1(this));
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Routes the click through the click-tracking join point
            if (onClick$$722826ccab3b22f4c1d2a8018a7cfdc5$$AndroidAOPField == null) {
                synchronized (this) {
                    // Rechecked under the lock so that only the first of two concurrent clicks
                    // creates the point.
                    if (onClick$$722826ccab3b22f4c1d2a8018a7cfdc5$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTip4Popup$1$Invoke2d76993b2e07122ebbaf92e3bcb5080b",
                                DetailTip4Popup$1.class, "onClick",
                                "onClick$$722826ccab3b22f4c1d2a8018a7cfdc5$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DetailTip4Popup$1$Invoke2d76993b2e07122ebbaf92e3bcb5080b(), false);
                        onClick$$722826ccab3b22f4c1d2a8018a7cfdc5$$AndroidAOPField = point;
                    }
                }
            }
            // Every tap after the first skips the setup and goes straight to this call, with the
            // view as its only argument.
            onClick$$722826ccab3b22f4c1d2a8018a7cfdc5$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows without wrapping. Erasure of T lets a checked exception pass through onClick, which
     * declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
