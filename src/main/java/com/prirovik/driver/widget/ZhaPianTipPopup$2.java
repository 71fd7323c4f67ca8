/*
 * Click listener for the tvSubmit button of ZhaPianTipPopup. onClick builds a single AndroidAOP
 * join point on the first click and passes every click through it, and the join point calls the
 * body method by way of the paired InvokeMethod class. The body dismisses the popup with a
 * Runnable that then calls selectOK.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

class ZhaPianTipPopup$2 implements View.OnClickListener {

    /**
     * Cached per listener; volatile so the double-checked lock in onClick publishes a fully built
     * join point.
     */
    private volatile AndroidAopJoinPoint onClick$$34ab5eaaa2b795b86fb5dcf98866b6b0$$AndroidAOPField;

    @AopKeep(keepName = "onClick$$34ab5eaaa2b795b86fb5dcf98866b6b0$$AndroidAOP")
    public final void onClick$$34ab5eaaa2b795b86fb5dcf98866b6b0$$AndroidAOP(View view) {
        // The popup is dismissed only when ClickUtils.isFastClick() returns true; otherwise the
        // click has no effect.
        if (ClickUtils.isFastClick()) {
            popup.dismissWith(new ZhaPianTipPopup$2$1(this));
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, since T is inferred as an unchecked
     * type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Back-reference used by the body and by ZhaPianTipPopup$2$1 to reach dismissWith and
     * selectListener.
     */
    final ZhaPianTipPopup popup;

    ZhaPianTipPopup$2(ZhaPianTipPopup popup) {
        this.popup = popup;
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            AndroidAopJoinPoint joinPoint = this.onClick$$34ab5eaaa2b795b86fb5dcf98866b6b0$$AndroidAOPField;
            if (joinPoint == null) {
                // The second null check inside the lock stops two first clicks racing each other
                // from building two join points.
                synchronized(this) {
                    joinPoint = this.onClick$$34ab5eaaa2b795b86fb5dcf98866b6b0$$AndroidAOPField;
                    if (joinPoint == null) {
                        joinPoint = new AndroidAopJoinPoint("com_prirovik_driver_widget_ZhaPianTipPopup$2$Invokea32c7d90f074f63087962235ec2a894d",ZhaPianTipPopup$2.class,"onClick","onClick$$34ab5eaaa2b795b86fb5dcf98866b6b0$$AndroidAOP",false,this);
                        String[] cutMatchClassNames=new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"};
                        joinPoint.setCutMatchClassNames(cutMatchClassNames);
                        Class[] argClasses={android.view.View.class};
                        joinPoint.setArgClasses(argClasses);
                        String[] paramNames={"view"};
                        joinPoint.setParamNames(paramNames);
                        Class returnType=void.class;
                        joinPoint.setReturnClass(returnType);
                        // This InvokeMethod is what lets the join point call the body method
                        // directly, by casting the target.
                        InvokeMethod invoke=new ZhaPianTipPopup$2$Invokea32c7d90f074f63087962235ec2a894d();
                        joinPoint.setInvokeMethod(invoke,false);
                        this.onClick$$34ab5eaaa2b795b86fb5dcf98866b6b0$$AndroidAOPField = joinPoint;
                    }
                }
            }
            Object[] args={view};
            joinPoint.joinPointExecute(args,null);
        } catch (Throwable throwable) {
            rethrow$(throwable);
        }
    }
}
