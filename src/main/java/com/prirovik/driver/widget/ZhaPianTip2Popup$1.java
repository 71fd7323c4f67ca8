/*
 * Click listener for the submit image of ZhaPianTip2Popup. onClick builds a single AndroidAOP join
 * point on the first click and passes every click through it, and the join point calls the body
 * method by way of the paired InvokeMethod class. The body dismisses the popup with a Runnable
 * that then calls selectOK.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

class ZhaPianTip2Popup$1 implements View.OnClickListener {

    /**
     * Cached per listener; volatile so the double-checked lock in onClick publishes a fully built
     * join point.
     */
    private volatile AndroidAopJoinPoint onClick$$d0766562263946de85dc4bffa6464e65$$AndroidAOPField;

    @AopKeep(keepName = "onClick$$d0766562263946de85dc4bffa6464e65$$AndroidAOP")
    public final void onClick$$d0766562263946de85dc4bffa6464e65$$AndroidAOP(View view) {
        // The popup is dismissed only when ClickUtils.isFastClick() returns true; otherwise the
        // click has no effect.
        if (ClickUtils.isFastClick()) {
            popup.dismissWith(new ZhaPianTip2Popup$1$1(this));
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
     * Back-reference used by the body and by ZhaPianTip2Popup$1$1 to reach dismissWith and
     * selectListener.
     */
    final ZhaPianTip2Popup popup;

    ZhaPianTip2Popup$1(ZhaPianTip2Popup popup) {
        this.popup = popup;
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            AndroidAopJoinPoint joinPoint = this.onClick$$d0766562263946de85dc4bffa6464e65$$AndroidAOPField;
            if (joinPoint == null) {
                // The second null check inside the lock stops two first clicks racing each other
                // from building two join points.
                synchronized(this) {
                    joinPoint = this.onClick$$d0766562263946de85dc4bffa6464e65$$AndroidAOPField;
                    if (joinPoint == null) {
                        joinPoint = new AndroidAopJoinPoint("com_prirovik_driver_widget_ZhaPianTip2Popup$1$Invoke717056318d05a396fa87f7d3b7c38470",ZhaPianTip2Popup$1.class,"onClick","onClick$$d0766562263946de85dc4bffa6464e65$$AndroidAOP",false,this);
                        String[] cutMatchClassNames=new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"};
                        joinPoint.setCutMatchClassNames(cutMatchClassNames);
                        Class[] argClasses={android.view.View.class};
                        joinPoint.setArgClasses(argClasses);
                        // The parameter name and the argument classes mirror the body method's
                        // (View view) signature and must change with it.
                        String[] paramNames={"view"};
                        joinPoint.setParamNames(paramNames);
                        Class returnType=void.class;
                        joinPoint.setReturnClass(returnType);
                        // This InvokeMethod is what lets the join point call the body method
                        // directly, by casting the target.
                        InvokeMethod invoke=new ZhaPianTip2Popup$1$Invoke717056318d05a396fa87f7d3b7c38470();
                        joinPoint.setInvokeMethod(invoke,false);
                        this.onClick$$d0766562263946de85dc4bffa6464e65$$AndroidAOPField = joinPoint;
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
