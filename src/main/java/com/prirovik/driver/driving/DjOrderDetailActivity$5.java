/*
 * Click listener for the contact-customer-service button on the order detail screen. onClick does
 * not run the body itself: it lazily builds one AndroidAopJoinPoint matched against
 * TrackOnClickMatch and hands the click to it, and the join point reaches the renamed body through
 * the Invoke class. That body records the event with btnPushEven and shows a ServiceCallPopup
 * whose choices DjOrderDetailActivity$5$1 handles.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.widget.ServiceCallPopup;

class DjOrderDetailActivity$5 implements View.OnClickListener {
    private volatile AndroidAopJoinPoint joinPoint;
    final DjOrderDetailActivity this$0;

    DjOrderDetailActivity$5(DjOrderDetailActivity djOrderDetailActivity) {
        this.this$0 = djOrderDetailActivity;
    }

    @AopKeep(keepName = "onClick$$7cc97bacdf5f1aa6dfd5080affb19c4f$$AndroidAOP")
    public final void onClick$$7cc97bacdf5f1aa6dfd5080affb19c4f$$AndroidAOP(View view) {
        // Nothing happens until the order has loaded, because the popup's online choice reads
        // orderBean.
        if (this.this$0.orderBean == null) {
            return;
        }
        this.this$0.btnPushEven("联系客服");
        new XPopup.Builder(this.this$0.mContext).asCustom(new ServiceCallPopup(this.this$0.mContext, new DjOrderDetailActivity$5$1(this)))
                .show();
    }

    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking on the volatile field builds the join point once per
            // listener, so concurrent first clicks share one instance.
            if (this.joinPoint == null) {
                synchronized (this) {
                    if (this.joinPoint == null) {
                        AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_prirovik_driver_driving_DjOrderDetailActivity$5$Invokee4bb55496da203351285edef2a7b77e2", DjOrderDetailActivity$5.class, "onClick", "onClick$$7cc97bacdf5f1aa6dfd5080affb19c4f$$AndroidAOP", false, this);
                        androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                        androidAopJoinPoint.setParamNames(new String[]{"view"});
                        androidAopJoinPoint.setReturnClass(Void.TYPE);
                        androidAopJoinPoint.setInvokeMethod(new DjOrderDetailActivity$5$Invokee4bb55496da203351285edef2a7b77e2(), false);
                        this.joinPoint = androidAopJoinPoint;
                    }
                }
            }
            this.joinPoint.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable e) {
            // rethrow$ rethrows any Throwable unchanged through an unchecked cast, so checked
            // exceptions pass without a throws clause; its return type only lets the call follow
            // throw.
            throw rethrow$(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
