/*
 * Handles the confirm button of CouponRulePopup. The first click lazily builds one
 * AndroidAopJoinPoint per listener instance. Every click then runs through that join point, which
 * calls back into the body method via CouponRulePopupClickInvoke, and the body dismisses the
 * popup.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class CouponRulePopupClickListener implements View.OnClickListener {
    final CouponRulePopup popup;

    /**
     * Null until the first click, then reused. Being volatile, it is never seen as non-null before
     * the setters below have run.
     */
    private volatile AndroidAopJoinPoint clickJoinPoint;

    CouponRulePopupClickListener(CouponRulePopup couponRulePopup) {
        this.popup = couponRulePopup;
    }

    @AopKeep(keepName = "onClick$$c62ab7cc06a2ff613054d801e4a4623c$$AndroidAOP")
    public final void onClick$$c62ab7cc06a2ff613054d801e4a4623c$$AndroidAOP(View view) {
        popup.dismiss();
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The outer check avoids locking on every click. The inner check, under the lock,
            // makes sure only one point is built when two first clicks race.
            if(clickJoinPoint==null){
                synchronized (this){
                    if(clickJoinPoint==null){
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_dialog_CouponRulePopup$4$Invoke788d2b57043512a9b5f9e6bcaf143caa"
                            , CouponRulePopupClickListener.class
                            ,"onClick"
                            ,"onClick$$c62ab7cc06a2ff613054d801e4a4623c$$AndroidAOP",false,this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // These describe the body's single View parameter and void return so the
                        // join point can call it with the args array.
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new CouponRulePopupClickInvoke(),false);
                        clickJoinPoint = point;
                    }
                }
            }
            clickJoinPoint.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * Rethrows any Throwable as is: the unchecked cast to erased T does nothing at run time. The
     * RuntimeException return type lets throw rethrow(e) end the catch block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
