/*
 * Handles the submit button of TrialAutoPickBenefitsDaysDialog. The first click builds one
 * AndroidAopJoinPoint for this listener, and every click then runs through it. The join point
 * calls the body via TrialAutoPickBenefitsDaysSubmitInvoke. The body dismisses the dialog with a
 * TrialAutoPickBenefitsDaysSubmitRunnable, which reports selectOK once the dismissal has finished.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class TrialAutoPickBenefitsDaysSubmitListener implements View.OnClickListener{
    final TrialAutoPickBenefitsDaysDialog dialog;

    TrialAutoPickBenefitsDaysSubmitListener(TrialAutoPickBenefitsDaysDialog trialAutoPickBenefitsDaysDialog) {
        this.dialog = trialAutoPickBenefitsDaysDialog;
    }

    @AopKeep(keepName = "onClick$$0f863f9574e56fcad6f5da6799eb3569$$AndroidAOP")
    public final void onClick$$0f863f9574e56fcad6f5da6799eb3569$$AndroidAOP(View view) {
        // dismissWith runs the runnable after the dialog has dismissed, so the listener hears
        // about the submit only once the dialog is gone.
        dialog.dismissWith(new TrialAutoPickBenefitsDaysSubmitRunnable(this));
    }

    /**
     * Null until the first click; volatile so a thread seeing it non-null also sees every setter
     * call made on it.
     */
    private volatile AndroidAopJoinPoint clickJoinPoint;
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking: the point is built once under the lock, and later clicks
            // skip synchronization entirely.
            if(clickJoinPoint==null){
                synchronized (this){
                    if(clickJoinPoint==null){
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_dialog_TrialAutoPickBenefitsDaysDialog$1$Invoke835946a80c22226e7083d2985377d5f8"
                            , TrialAutoPickBenefitsDaysSubmitListener.class
                            ,"onClick"
                            ,"onClick$$0f863f9574e56fcad6f5da6799eb3569$$AndroidAOP",false,this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // These declare the body's signature to the join point: a single View
                        // argument and a void return.
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new TrialAutoPickBenefitsDaysSubmitInvoke(),false);
                        clickJoinPoint = point;
                    }
                }
            }
            // The clicked view is passed as args[0], which TrialAutoPickBenefitsDaysSubmitInvoke
            // casts back to View before calling the body.
            clickJoinPoint.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * Throws the Throwable as is, checked or not, since the cast to erased T is never checked. The
     * RuntimeException return type lets the catch block end with throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
