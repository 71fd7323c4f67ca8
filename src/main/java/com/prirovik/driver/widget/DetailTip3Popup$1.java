/*
 * Click listener for the confirm view of DetailTip3Popup. onClick builds one join point on first
 * use and passes every tap to it. The Invoke class registered on that point reaches the body
 * method, which calls selectOK, sets the popup's buttonHandled flag and dismisses.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DetailTip3Popup$1 implements View.OnClickListener {
    /**
     * Created on the first click and reused. It is volatile so the lock-free first check below
     * only sees a point after all its setters have run.
     */
    private volatile AndroidAopJoinPoint onClick$$b445774d8aaab90efc57faf524565a0d$$AndroidAOPField;
    final DetailTip3Popup popup;

    DetailTip3Popup$1(DetailTip3Popup popup) {
        this.popup = popup;
    }

    /**
     * The join point finds this method by the name string given in onClick, so the two must stay
     * identical. selectOK runs before dismiss, and onDismiss then skips its closeOk.
     */
    @AopKeep(keepName = "onClick$$b445774d8aaab90efc57faf524565a0d$$AndroidAOP")
    public final void onClick$$b445774d8aaab90efc57faf524565a0d$$AndroidAOP(View view) {
        if (this.popup.listener != null) {
            this.popup.listener.selectOK();
        }
        this.popup.buttonHandled = true;
        this.popup.dismiss();
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Routes the click through the click-tracking join point
            if (onClick$$b445774d8aaab90efc57faf524565a0d$$AndroidAOPField == null) {
                // The second check under the lock stops two racing first clicks from both building
                // and assigning a point.
                synchronized (this) {
                    if (onClick$$b445774d8aaab90efc57faf524565a0d$$AndroidAOPField == null) {
                        // The first string is the Invoke class's full name with the package dots
                        // turned to underscores, so com.prirovik.driver.widget becomes
                        // com_prirovik_driver_widget.
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTip3Popup$1$Invoke2714acf7869eaea10044ca419b5aea94",
                                DetailTip3Popup$1.class, "onClick",
                                "onClick$$b445774d8aaab90efc57faf524565a0d$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DetailTip3Popup$1$Invoke2714acf7869eaea10044ca419b5aea94(), false);
                        onClick$$b445774d8aaab90efc57faf524565a0d$$AndroidAOPField = point;
                    }
                }
            }
            // The tapped view is the sole argument, and the Invoke class reads it back as
            // objArr[0].
            onClick$$b445774d8aaab90efc57faf524565a0d$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws its argument unchanged. The cast to T is erased at runtime, so checked exceptions
     * leave onClick without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
