/*
 * Handles the submit button of OrderDetailPermissionPopup. On the first click, onClick builds one
 * AndroidAopJoinPoint for this listener and routes every click through it. The join point reaches
 * the body through OrderDetailPermissionSubmitInvoke. The body dismisses the popup and hands it an
 * OrderDetailPermissionSubmitRunnable, which calls selectOK afterwards.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class OrderDetailPermissionSubmitListener implements View.OnClickListener{
    final OrderDetailPermissionPopup popup;

    OrderDetailPermissionSubmitListener(OrderDetailPermissionPopup orderDetailPermissionPopup) {
        this.popup = orderDetailPermissionPopup;
    }

    @AopKeep(keepName = "onClick$$add5f9e68e3dc73e443ce109346f11fd$$AndroidAOP")
    public final void onClick$$add5f9e68e3dc73e443ce109346f11fd$$AndroidAOP(View view) {
        // dismissWith runs the runnable only after the popup has dismissed, so selectOK is
        // reported once the popup is gone.
        popup.dismissWith(new OrderDetailPermissionSubmitRunnable(this));
    }

    /**
     * Built once per listener on the first click. volatile makes the fully configured point
     * visible to any thread that reads it.
     */
    private volatile AndroidAopJoinPoint clickJoinPoint;
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The unlocked check keeps later clicks lock-free; the locked recheck keeps two racing
            // first clicks from building two points.
            if(clickJoinPoint==null){
                synchronized (this){
                    if(clickJoinPoint==null){
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_dialog_OrderDetailPermissionPopup$1$Invoke68294041ac95f5f808fa4caa2c6dcc16"
                            , OrderDetailPermissionSubmitListener.class
                            ,"onClick"
                            ,"onClick$$add5f9e68e3dc73e443ce109346f11fd$$AndroidAOP",false,this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // Signature details for the body: one View parameter and a void return.
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new OrderDetailPermissionSubmitInvoke(),false);
                        clickJoinPoint = point;
                    }
                }
            }
            // The clicked view becomes the args[0] that OrderDetailPermissionSubmitInvoke casts
            // back to View.
            clickJoinPoint.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * Rethrows the caught Throwable without wrapping: T is erased, so the cast is never checked.
     * The RuntimeException return type makes throw rethrow(e) compile.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
