/*
 * Handles taps on the ll3 row, which selects type 3. The listener builds one join point lazily on
 * its first click. The point describes the body method (a View argument named v, a void return)
 * and holds the Invoke class that calls it. Every click is then sent through that point. The body
 * stores 3 in popup.type and dismisses the popup, and DjJxPayTypePopup$5$1 reports that value to
 * the callback afterwards.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DjJxPayTypePopup$5 implements View.OnClickListener {
    final DjJxPayTypePopup popup;
    /**
     * Stays null until the first click. volatile is needed for the double-checked locking in
     * onClick to publish the point safely.
     */
    private volatile AndroidAopJoinPoint onClick$$9bb9d2eeb1e7c363b99b8026e1fbd0ba$$AndroidAOPField;
    @AopKeep(
            keepName = "onClick$$9bb9d2eeb1e7c363b99b8026e1fbd0ba$$AndroidAOP"
    )
    public final void onClick$$9bb9d2eeb1e7c363b99b8026e1fbd0ba$$AndroidAOP(View v) {
        // Stored on the popup rather than captured, because the runnable reads popup.type when
        // dismissal completes.
        this.popup.type = 3;
        this.popup.dismissWith(new DjJxPayTypePopup$5$1(this));
    }

    @Override
    @AopKeep(
            keepName = "onClick"
    )
    public void onClick(View v) {
        try {
            // The first check avoids locking on every click; the second, inside the lock, prevents
            // building the point twice.
            if (this.onClick$$9bb9d2eeb1e7c363b99b8026e1fbd0ba$$AndroidAOPField == null) {
                synchronized(this){
                    if (this.onClick$$9bb9d2eeb1e7c363b99b8026e1fbd0ba$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_widget_DjJxPayTypePopup$5$Invokeae971f25c931c8f58dd080e1867b6a31", DjJxPayTypePopup$5.class, "onClick", "onClick$$9bb9d2eeb1e7c363b99b8026e1fbd0ba$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DjJxPayTypePopup$5$Invokeae971f25c931c8f58dd080e1867b6a31(), false);
                        this.onClick$$9bb9d2eeb1e7c363b99b8026e1fbd0ba$$AndroidAOPField = point;
                    }
                }
            }
            this.onClick$$9bb9d2eeb1e7c363b99b8026e1fbd0ba$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // rethrow$ always throws, so control never reaches past this line.
            throw rethrow$(throwable);
        }
    }
    /**
     * The unchecked cast is erased, so the original Throwable is rethrown as-is, even when it is a
     * checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    DjJxPayTypePopup$5(DjJxPayTypePopup popup) {
        this.popup = popup;
    }
}
