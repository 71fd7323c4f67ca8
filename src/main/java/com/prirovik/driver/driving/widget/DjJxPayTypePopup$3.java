/*
 * Handles taps on the popup's ll1 row, which selects type 1. On the first click, onClick builds
 * one join point for this listener instance. The point is set up with the body method's name, its
 * argument and return types, and the Invoke class that calls the body. Every click after that goes
 * through the same point. The body stores 1 in popup.type and dismisses the popup, and
 * DjJxPayTypePopup$3$1 reports that value afterwards.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DjJxPayTypePopup$3 implements View.OnClickListener {
    final DjJxPayTypePopup popup;
    /**
     * Null until the first click builds it. It is volatile so a thread that sees it non-null also
     * sees the setter calls made before the assignment.
     */
    private volatile AndroidAopJoinPoint onClick$$1a7dc88dc200e3399573d0d39d86da53$$AndroidAOPField;
    @AopKeep(
            keepName = "onClick$$1a7dc88dc200e3399573d0d39d86da53$$AndroidAOP"
    )
    public final void onClick$$1a7dc88dc200e3399573d0d39d86da53$$AndroidAOP(View v) {
        // Set before dismissing because the runnable reads popup.type only when it runs.
        this.popup.type = 1;
        this.popup.dismissWith(new DjJxPayTypePopup$3$1(this));
    }

    @Override
    @AopKeep(
            keepName = "onClick"
    )
    public void onClick(View v) {
        try {
            // Double-checked locking: the outer check skips the lock once the point exists, and
            // the inner check stops two racing clicks from each building a point.
            if (this.onClick$$1a7dc88dc200e3399573d0d39d86da53$$AndroidAOPField == null) {
                synchronized(this){
                    if (this.onClick$$1a7dc88dc200e3399573d0d39d86da53$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_widget_DjJxPayTypePopup$3$Invoke242dc2e0d63005369d95c8c03de40204", DjJxPayTypePopup$3.class, "onClick", "onClick$$1a7dc88dc200e3399573d0d39d86da53$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DjJxPayTypePopup$3$Invoke242dc2e0d63005369d95c8c03de40204(), false);
                        this.onClick$$1a7dc88dc200e3399573d0d39d86da53$$AndroidAOPField = point;
                    }
                }
            }
            this.onClick$$1a7dc88dc200e3399573d0d39d86da53$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // rethrow$ always throws, so this throw only ends the branch for Java's flow rules.
            throw rethrow$(throwable);
        }
    }
    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unchanged without being
     * wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    DjJxPayTypePopup$3(DjJxPayTypePopup popup) {
        this.popup = popup;
    }
}
