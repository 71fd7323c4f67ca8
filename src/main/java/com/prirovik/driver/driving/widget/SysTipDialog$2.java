/*
 * Click listener for the system tip dialog's close text. A join point is built once on the first
 * click, cached in a volatile field, and run on each click with the clicked view. The join point
 * carries the TrackOnClickMatch cut and invokes the plain handler through the paired Invoke class.
 * That handler dismisses the dialog with SysTipDialog$2$1, which then reports cancel.
 */
package com.prirovik.driver.driving.widget;

class SysTipDialog$2 implements android.view.View.OnClickListener {
    SysTipDialog$2(SysTipDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Owning dialog, kept so the dismiss runnable can reach its listener.
     */
    final SysTipDialog dialog;

    /**
     * The Invoke class calls this method by this name, so the AopKeep name, the join point's
     * fourth constructor argument and that call must stay in step.
     */
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
            keepName = "onClick$$029c0f067f5b4254e44ce5ce1f381e3c$$AndroidAOP")
    public final void onClick$$029c0f067f5b4254e44ce5ce1f381e3c$$AndroidAOP(
            android.view.View v) {
        dialog.dismissWith(new SysTipDialog$2$1(this));
    }

    // Routes the click through a lazily built AOP join point so the tracking cut runs around the original handler.
    @Override
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick")
    public void onClick(android.view.View v) {
        try {
            // The unsynchronized read lets later clicks skip the lock, and volatile guarantees
            // they see the finished object.
            if (onClick$$029c0f067f5b4254e44ce5ce1f381e3c$$AndroidAOPField == null) {
                synchronized (this) {
                    // Checked again inside the lock so that concurrent first clicks create only
                    // one join point.
                    if (onClick$$029c0f067f5b4254e44ce5ce1f381e3c$$AndroidAOPField == null) {
                        com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint androidAopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint(
                                "com_prirovik_driver_driving_widget_SysTipDialog$2$Invokee60df8d7ea41f84ea0bfa04c950816d0",
                                com.prirovik.driver.driving.widget.SysTipDialog$2.class, "onClick",
                                "onClick$$029c0f067f5b4254e44ce5ce1f381e3c$$AndroidAOP", false, this);
                        androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});

                        // Argument classes and parameter names match by position the
                        // single-element array given to joinPointExecute.
                        androidAopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
                        androidAopJoinPoint.setParamNames(new String[]{"view"});
                        androidAopJoinPoint.setReturnClass(void.class);
                        androidAopJoinPoint.setInvokeMethod(new com.prirovik.driver.driving.widget.SysTipDialog$2$Invokee60df8d7ea41f84ea0bfa04c950816d0(), false);
                        // Stored only once fully set up, so other threads never observe a partial
                        // join point.
                        onClick$$029c0f067f5b4254e44ce5ce1f381e3c$$AndroidAOPField = androidAopJoinPoint;
                    }
                }
            }
            // The argument array holds only the clicked view, matching the declared argument
            // class.
            onClick$$029c0f067f5b4254e44ce5ce1f381e3c$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // Throws any caught Throwable unchanged; the throw keyword just ends the path, since
            // the helper never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Empty until the first click, then shared by every later click on this listener.
     */
    private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$029c0f067f5b4254e44ce5ce1f381e3c$$AndroidAOPField;

    /**
     * Because T is inferred as RuntimeException, checked exceptions pass through onClick
     * undeclared.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(
            java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }

}
