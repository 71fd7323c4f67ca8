/*
 * Handles the close icon of OrderDetailPermissionPopup. The first click builds one
 * AndroidAopJoinPoint for this listener, and every click runs through it. The join point reaches
 * the body via OrderDetailPermissionCloseInvoke, and the body dismisses the popup with an
 * OrderDetailPermissionCloseRunnable. That runnable calls closeOk after the dismissal.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class OrderDetailPermissionCloseListener implements View.OnClickListener {
    final OrderDetailPermissionPopup popup;

    OrderDetailPermissionCloseListener(OrderDetailPermissionPopup orderDetailPermissionPopup) {
        this.popup = orderDetailPermissionPopup;
    }

    @AopKeep(keepName = "onClick$$540e36b37ea94b3d09fa668d81aada8e$$AndroidAOP")
    public final void onClick$$540e36b37ea94b3d09fa668d81aada8e$$AndroidAOP(View view) {
        // dismissWith holds the runnable until the popup has dismissed, so closeOk fires once the
        // popup is gone rather than while it still shows.
        popup.dismissWith(new OrderDetailPermissionCloseRunnable(this));
    }
    /**
     * Created lazily on the first click; volatile so other threads never see a reference to a
     * point whose setters have not run.
     */
    private volatile AndroidAopJoinPoint clickJoinPoint;
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking: the lock is only taken while the point is still null, and
            // the second check stops a duplicate build.
            if(clickJoinPoint==null){
                synchronized (this){
                    if(clickJoinPoint==null){
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_dialog_OrderDetailPermissionPopup$2$Invokee67df9c275591d3d57e4e65fc5e38a27"
                            , OrderDetailPermissionCloseListener.class
                            ,"onClick"
                            ,"onClick$$540e36b37ea94b3d09fa668d81aada8e$$AndroidAOP",false,this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // These tell the join point that the body takes one View and returns void.
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new OrderDetailPermissionCloseInvoke(),false);
                        clickJoinPoint = point;
                    }
                }
            }
            // The view is passed as the single argument that OrderDetailPermissionCloseInvoke
            // casts back to View.
            clickJoinPoint.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * Throws the Throwable unchanged, checked exceptions included, because the cast to erased T is
     * never checked. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
