/*
 * Handles taps on the ll2 row, which selects type 2. DjJxPayTypePopup disables this row when
 * orderExistPay is true. On the first click, onClick builds one join point for this listener,
 * naming the body method, its View argument and void return, and the Invoke class that calls it.
 * Every click then runs through that point. The body stores 2 in popup.type and dismisses the
 * popup, and DjJxPayTypePopup$4$1 delivers that value to the callback after dismissal.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DjJxPayTypePopup$4 implements View.OnClickListener {
    final DjJxPayTypePopup popup;
    /**
     * Created lazily by onClick. volatile lets other threads see a fully configured point once the
     * field is non-null.
     */
    private volatile AndroidAopJoinPoint onClick$$53d816408711dfaae0326e0f05ed8fe5$$AndroidAOPField;
    @AopKeep(
            keepName = "onClick$$53d816408711dfaae0326e0f05ed8fe5$$AndroidAOP"
    )
    public final void onClick$$53d816408711dfaae0326e0f05ed8fe5$$AndroidAOP(View v) {
        // Written before dismissWith so the later runnable finds 2, not the previous value.
        this.popup.type = 2;
        this.popup.dismissWith(new DjJxPayTypePopup$4$1(this));
    }

    @Override
    @AopKeep(
            keepName = "onClick"
    )
    public void onClick(View v) {
        try {
            // Checked again inside the lock so only one point is ever built per listener, even if
            // two clicks race.
            if (this.onClick$$53d816408711dfaae0326e0f05ed8fe5$$AndroidAOPField == null) {
                synchronized(this){
                    if (this.onClick$$53d816408711dfaae0326e0f05ed8fe5$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_widget_DjJxPayTypePopup$4$Invoke0ba40c857dcccd6712ee9255b29ce79c", DjJxPayTypePopup$4.class, "onClick", "onClick$$53d816408711dfaae0326e0f05ed8fe5$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DjJxPayTypePopup$4$Invoke0ba40c857dcccd6712ee9255b29ce79c(), false);
                        this.onClick$$53d816408711dfaae0326e0f05ed8fe5$$AndroidAOPField = point;
                    }
                }
            }
            this.onClick$$53d816408711dfaae0326e0f05ed8fe5$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // rethrow$ never returns normally, so this throw only satisfies Java's flow rules.
            throw rethrow$(throwable);
        }
    }
    /**
     * Because T is erased, checked exceptions from the join point pass through unchanged instead
     * of being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    DjJxPayTypePopup$4(DjJxPayTypePopup popup) {
        this.popup = popup;
    }
}
