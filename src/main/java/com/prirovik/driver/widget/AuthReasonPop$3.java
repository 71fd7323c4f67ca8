/*
 * Click listener for the popup's ivCancel control. onClick does not run the body directly: it
 * builds an AndroidAopJoinPoint once and executes it with the view, and the join point calls the
 * renamed body through an AuthReasonPop$3$Invoke777a2020e781c5ac0897946a7ad7fd33 instance. The
 * body dismisses the pop, and AuthReasonPop$3$1 then reports a non-forced cancel to the pop's
 * listener.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class AuthReasonPop$3 implements View.OnClickListener {
    /**
     * Built at most once per listener instance; volatile so the unsynchronized null check sees the
     * point only after it is fully configured, because the assignment comes last.
     */
    private volatile AndroidAopJoinPoint onClick$$00c45b6e199d41a8838ebf697189651f$$AndroidAOPField;
    final AuthReasonPop pop;

    AuthReasonPop$3(AuthReasonPop pop) {
        this.pop = pop;
    }

    @AopKeep(keepName = "onClick$$00c45b6e199d41a8838ebf697189651f$$AndroidAOP")
    public final void onClick$$00c45b6e199d41a8838ebf697189651f$$AndroidAOP(View view) {
        // Handing the Runnable to dismissWith defers the listener callback until the dismissal
        // runs it.
        pop.dismissWith(new AuthReasonPop$3$1(this));
    }

    // Runs the click through the AOP join point so the click-tracking match can intercept it
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking: the cheap check skips the lock once the point exists, and
            // the second check inside the lock stops two threads from each building one.
            if (onClick$$00c45b6e199d41a8838ebf697189651f$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$00c45b6e199d41a8838ebf697189651f$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_AuthReasonPop$3$Invoke777a2020e781c5ac0897946a7ad7fd33",
                                AuthReasonPop$3.class, "onClick",
                                "onClick$$00c45b6e199d41a8838ebf697189651f$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new AuthReasonPop$3$Invoke777a2020e781c5ac0897946a7ad7fd33(), false);
                        onClick$$00c45b6e199d41a8838ebf697189651f$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$00c45b6e199d41a8838ebf697189651f$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so a checked Throwable leaves onClick
        // without a throws clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
