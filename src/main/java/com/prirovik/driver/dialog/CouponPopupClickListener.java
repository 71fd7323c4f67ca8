/*
 * Handles clicks on CouponPopup's close icon. On the first click, onClick builds one
 * AndroidAopJoinPoint for this listener. Every click then passes through that join point, which
 * reaches the body method through CouponPopupClickInvoke, and the body calls popup.dismiss().
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class CouponPopupClickListener implements View.OnClickListener {
    final CouponPopup popup;

    /**
     * Built on the first click and reused after that. It is volatile, so a thread that reads it as
     * non-null also sees the setter calls made before the assignment.
     */
    private volatile AndroidAopJoinPoint clickJoinPoint;

    CouponPopupClickListener(CouponPopup couponPopup) {
        this.popup = couponPopup;
    }

    @AopKeep(keepName = "onClick$$496a0d9e729dd6e4f8136a0a130a418d$$AndroidAOP")
    public final void onClick$$496a0d9e729dd6e4f8136a0a130a418d$$AndroidAOP(View view) {
        popup.dismiss();
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking. The outer test skips the lock once the point exists, and the
            // inner test stops two racing first clicks from each building a point.
            if(clickJoinPoint==null){
                synchronized (this){
                    if(clickJoinPoint==null){
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_dialog_CouponPopup$1$Invoke4aedfa9f69e79e40a1a900916f545750"
                            , CouponPopupClickListener.class
                            ,"onClick"
                            ,"onClick$$496a0d9e729dd6e4f8136a0a130a418d$$AndroidAOP",false,this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // The arg class, param name and void return class describe the body
                        // method's signature to the join point.
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new CouponPopupClickInvoke(),false);
                        clickJoinPoint = point;
                    }
                }
            }
            // The clicked view is the only argument, and the join point reaches popup.dismiss()
            // through the Invoke object set above.
            clickJoinPoint.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * Throws the caught Throwable unchanged, checked or not: T is erased, so the cast does no
     * check. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
