/*
 * Click listener for the switch dialog's close icon. The first click builds an AndroidAOP join
 * point, caches it in a volatile field, and every click runs it with the clicked view. The join
 * point carries the TrackOnClickMatch cut and reaches the plain handler through the paired Invoke
 * class. That handler dismisses the dialog and gives SwitchTipDialog$2$1 to dismissWith, which
 * then reports cancel.
 */
package com.prirovik.driver.driving.widget;

class SwitchTipDialog$2 implements android.view.View.OnClickListener {
    SwitchTipDialog$2(SwitchTipDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Owning dialog; the dismiss runnable reaches the listener through this reference.
     */
    final SwitchTipDialog dialog;

    /**
     * Body the Invoke class calls by name, so this AopKeep name, the join point's fourth
     * constructor argument and that call have to stay identical.
     */
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
            keepName = "onClick$$9b51a12d30a9eff82025b903d282764d$$AndroidAOP")
    public final void onClick$$9b51a12d30a9eff82025b903d282764d$$AndroidAOP(
            android.view.View v) {
        dialog.dismissWith(new SwitchTipDialog$2$1(this));
    }

    // Routes the click through a lazily built AOP join point so the tracking cut runs around the original handler.
    @Override
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick")
    public void onClick(android.view.View v) {
        try {
            // Fast path without the lock once built; volatile publication lets other threads see
            // the finished join point.
            if (onClick$$9b51a12d30a9eff82025b903d282764d$$AndroidAOPField == null) {
                synchronized (this) {
                    // Second check inside the lock keeps concurrent first clicks from building two
                    // join points.
                    if (onClick$$9b51a12d30a9eff82025b903d282764d$$AndroidAOPField == null) {
                        com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint androidAopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint(
                                "com_prirovik_driver_driving_widget_SwitchTipDialog$2$Invokef257c55a2efabf79ccb55fa2ec50f014",
                                com.prirovik.driver.driving.widget.SwitchTipDialog$2.class, "onClick",
                                "onClick$$9b51a12d30a9eff82025b903d282764d$$AndroidAOP", false, this);
                        androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});

                        // Argument classes and parameter names line up by index with the
                        // single-element array given to joinPointExecute.
                        androidAopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
                        androidAopJoinPoint.setParamNames(new String[]{"view"});
                        androidAopJoinPoint.setReturnClass(void.class);
                        androidAopJoinPoint.setInvokeMethod(new com.prirovik.driver.driving.widget.SwitchTipDialog$2$Invokef257c55a2efabf79ccb55fa2ec50f014(), false);
                        // Stored only after configuration is complete, so no reader can see a
                        // half-built join point.
                        onClick$$9b51a12d30a9eff82025b903d282764d$$AndroidAOPField = androidAopJoinPoint;
                    }
                }
            }
            // The argument array holds just the clicked view, matching the one declared argument
            // class.
            onClick$$9b51a12d30a9eff82025b903d282764d$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // Passes any Throwable through unchanged; the throw keyword exists for flow analysis,
            // because rethrowUnchecked never returns normally.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Stays null until the first click, then serves every later click on this listener.
     */
    private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$9b51a12d30a9eff82025b903d282764d$$AndroidAOPField;

    /**
     * With T inferred as RuntimeException, the unchecked cast lets checked exceptions escape
     * onClick without a throws clause.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(
            java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }

}
