/*
 * Click listener for the switch dialog's confirm button. onClick builds one AndroidAOP join point
 * per listener instance on the first click, caches it in a volatile field, and runs it with the
 * clicked view. The join point is set up with the TrackOnClickMatch cut and reaches the plain
 * handler through the paired Invoke class. That handler dismisses the dialog and hands
 * SwitchTipDialog$1$1 to dismissWith, which then reports selectOK.
 */
package com.prirovik.driver.driving.widget;

class SwitchTipDialog$1 implements android.view.View.OnClickListener {
    SwitchTipDialog$1(SwitchTipDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Owning dialog; the dismiss runnable later reads its listener through this field.
     */
    final SwitchTipDialog dialog;

    /**
     * Plain handler body that the Invoke class calls by this exact name, so the AopKeep name, the
     * fourth join point constructor argument and that call must all match.
     */
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
            keepName = "onClick$$bd18417d7a3d397018fa41b7d171ade2$$AndroidAOP")
    public final void onClick$$bd18417d7a3d397018fa41b7d171ade2$$AndroidAOP(
            android.view.View v) {
        dialog.dismissWith(new SwitchTipDialog$1$1(this));
    }

    // Routes the click through a lazily built AOP join point so the tracking cut runs around the original handler.
    @Override
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick")
    public void onClick(android.view.View v) {
        try {
            // The unlocked read skips the lock once the join point exists, and the volatile field
            // makes the fully configured object visible to other threads.
            if (onClick$$bd18417d7a3d397018fa41b7d171ade2$$AndroidAOPField == null) {
                synchronized (this) {
                    // Checked again under the lock so that two racing clicks build the join point
                    // only once.
                    if (onClick$$bd18417d7a3d397018fa41b7d171ade2$$AndroidAOPField == null) {
                        com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint androidAopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint(
                                "com_prirovik_driver_driving_widget_SwitchTipDialog$1$Invoke67f52c192bcf3b716ebc9050127b0c37",
                                com.prirovik.driver.driving.widget.SwitchTipDialog$1.class, "onClick",
                                "onClick$$bd18417d7a3d397018fa41b7d171ade2$$AndroidAOP", false, this);
                        androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});

                        // Argument classes and parameter names line up by index with the
                        // one-element array passed to joinPointExecute.
                        androidAopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
                        androidAopJoinPoint.setParamNames(new String[]{"view"});
                        androidAopJoinPoint.setReturnClass(void.class);
                        androidAopJoinPoint.setInvokeMethod(new com.prirovik.driver.driving.widget.SwitchTipDialog$1$Invoke67f52c192bcf3b716ebc9050127b0c37(), false);
                        // Assigned last, after every setter has run, so any thread that reads a
                        // non-null value sees a configured join point.
                        onClick$$bd18417d7a3d397018fa41b7d171ade2$$AndroidAOPField = androidAopJoinPoint;
                    }
                }
            }
            // The argument array holds only the clicked view, matching setArgClasses.
            onClick$$bd18417d7a3d397018fa41b7d171ade2$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, without wrapping; the throw keyword
            // is only for flow analysis, since rethrowUnchecked always throws.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Null until the first click, then reused for every later click on this listener.
     */
    private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$bd18417d7a3d397018fa41b7d171ade2$$AndroidAOPField;

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
     * exception leave onClick, which declares none.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(
            java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }

}
