/*
 * Click listener for the system tip dialog's submit button. The first click builds an AndroidAOP
 * join point and stores it in a volatile field, and each click executes it with the clicked view.
 * The join point applies the TrackOnClickMatch cut and reaches the plain handler through the
 * paired Invoke class. That handler dismisses the dialog with SysTipDialog$1$1, which then reports
 * selectOK.
 */
package com.prirovik.driver.driving.widget;

class SysTipDialog$1 implements android.view.View.OnClickListener {
    SysTipDialog$1(SysTipDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Owning dialog, kept so the dismiss runnable can reach its listener.
     */
    final SysTipDialog dialog;

    /**
     * Called by the Invoke class using this exact name, so the AopKeep name, the fourth join point
     * constructor argument and that call must agree.
     */
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
            keepName = "onClick$$7a72fe220b1aa15997f35617d6c87ffb$$AndroidAOP")
    public final void onClick$$7a72fe220b1aa15997f35617d6c87ffb$$AndroidAOP(
            android.view.View v) {
        dialog.dismissWith(new SysTipDialog$1$1(this));
    }

    // Routes the click through a lazily built AOP join point so the tracking cut runs around the original handler.
    @Override
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick")
    public void onClick(android.view.View v) {
        try {
            // The lock-free check avoids synchronizing on every click, and volatile makes the
            // configured join point visible across threads.
            if (onClick$$7a72fe220b1aa15997f35617d6c87ffb$$AndroidAOPField == null) {
                synchronized (this) {
                    // Rechecked under the lock so that only one join point is ever built for this
                    // listener.
                    if (onClick$$7a72fe220b1aa15997f35617d6c87ffb$$AndroidAOPField == null) {
                        com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint androidAopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint(
                                "com_prirovik_driver_driving_widget_SysTipDialog$1$Invoke3b081921398a553e6377b638b814f3a2",
                                com.prirovik.driver.driving.widget.SysTipDialog$1.class, "onClick",
                                "onClick$$7a72fe220b1aa15997f35617d6c87ffb$$AndroidAOP", false, this);
                        androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});

                        // Argument classes and parameter names correspond by position to the
                        // one-element array passed to joinPointExecute.
                        androidAopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
                        androidAopJoinPoint.setParamNames(new String[]{"view"});
                        androidAopJoinPoint.setReturnClass(void.class);
                        androidAopJoinPoint.setInvokeMethod(new com.prirovik.driver.driving.widget.SysTipDialog$1$Invoke3b081921398a553e6377b638b814f3a2(), false);
                        // Assigned after all configuration, so a non-null read always means a
                        // ready join point.
                        onClick$$7a72fe220b1aa15997f35617d6c87ffb$$AndroidAOPField = androidAopJoinPoint;
                    }
                }
            }
            // The argument array carries just the clicked view, in the order declared by
            // setArgClasses.
            onClick$$7a72fe220b1aa15997f35617d6c87ffb$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown as is; the throw keyword only marks the
            // path as ending here.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Null until the first click, then reused for every later click on this listener.
     */
    private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$7a72fe220b1aa15997f35617d6c87ffb$$AndroidAOPField;

    /**
     * T resolves to RuntimeException at the call site, so this cast lets a checked exception
     * propagate without being declared.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(
            java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }

}
