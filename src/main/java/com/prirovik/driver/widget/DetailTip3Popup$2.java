/*
 * Click listener for the close icon of DetailTip3Popup, built the same way as the confirm
 * listener. A lazily made join point receives each tap, and its registered Invoke class reaches
 * the body method.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DetailTip3Popup$2 implements View.OnClickListener {
    /**
     * Null until the first click. It is volatile so readers outside the lock see a completely
     * configured point.
     */
    private volatile AndroidAopJoinPoint onClick$$06feb71e1a682db5b8c6e35aa167dd40$$AndroidAOPField;
    final DetailTip3Popup popup;

    DetailTip3Popup$2(DetailTip3Popup popup) {
        this.popup = popup;
    }

    /**
     * closeOk fires here, and buttonHandled is set before dismiss so that onDismiss does not
     * report closeOk a second time for the same tap.
     */
    @AopKeep(keepName = "onClick$$06feb71e1a682db5b8c6e35aa167dd40$$AndroidAOP")
    public final void onClick$$06feb71e1a682db5b8c6e35aa167dd40$$AndroidAOP(View view) {
        if (this.popup.listener != null) {
            this.popup.listener.closeOk();
        }
        this.popup.buttonHandled = true;
        this.popup.dismiss();
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Routes the click through the click-tracking join point
            if (onClick$$06feb71e1a682db5b8c6e35aa167dd40$$AndroidAOPField == null) {
                // Only one thread at a time may build the point, and the inner recheck skips
                // building if another thread finished first.
                synchronized (this) {
                    if (onClick$$06feb71e1a682db5b8c6e35aa167dd40$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTip3Popup$2$Invoke9fe40d29eb14cf6adb87badfff1858f7",
                                DetailTip3Popup$2.class, "onClick",
                                "onClick$$06feb71e1a682db5b8c6e35aa167dd40$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DetailTip3Popup$2$Invoke9fe40d29eb14cf6adb87badfff1858f7(), false);
                        // Published last, after the match class, argument, name, return and invoke
                        // settings are all in place.
                        onClick$$06feb71e1a682db5b8c6e35aa167dd40$$AndroidAOPField = point;
                    }
                }
            }
            // Wraps the view in a one-element array, matching the single View class given to
            // setArgClasses.
            onClick$$06feb71e1a682db5b8c6e35aa167dd40$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, escape onClick as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
