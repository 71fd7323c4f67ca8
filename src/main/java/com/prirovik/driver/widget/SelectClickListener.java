/*
 * Handles taps on the agreement checkbox by flipping the popup's isAgree and swapping the checkbox
 * icon to match. The flag it writes is what SubmitClickListener checks before allowing a submit.
 * As with the other listeners, onClick creates one AndroidAOP join point per listener on first use
 * and executes it. The matching Invoke class then calls the body below.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.driver.R;

class SelectClickListener implements View.OnClickListener {
    final AutoPickXieYiPopup popup;

    SelectClickListener(AutoPickXieYiPopup popup) {
        this.popup = popup;
    }

    // Toggles the agreement checkbox
    @AopKeep(keepName = "onClick$$f8622cc6930decea92ceed34785c06dd$$AndroidAOP")
    public final void onClick$$f8622cc6930decea92ceed34785c06dd$$AndroidAOP(View view) {
        // Tapping never dismisses the popup or calls the listener. Starting ticked, one tap gives
        // false with ic_select_n and a second gives true with ic_select_s again.
        if (this.popup.isAgree) {
            this.popup.isAgree = false;
            this.popup.ivSelect.setImageResource(R.mipmap.ic_select_n);
        } else {
            this.popup.isAgree = true;
            this.popup.ivSelect.setImageResource(R.mipmap.ic_select_s);
        }
    }

    private volatile AndroidAopJoinPoint onClick$$f8622cc6930decea92ceed34785c06dd$$AndroidAOPField;

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking on the volatile field. After the first tap, only the unlocked
            // read runs. Under the lock, the recheck stops two threads each building a join point.
            if (this.onClick$$f8622cc6930decea92ceed34785c06dd$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$f8622cc6930decea92ceed34785c06dd$$AndroidAOPField == null) {
                        AndroidAopJoinPoint aOP = new AndroidAopJoinPoint("com_prirovik_driver_widget_AutoPickXieYiPopup$1$Invoke121bbde15b911b273590719c4f8c5b51",
                                SelectClickListener.class, "onClick",
                                "onClick$$f8622cc6930decea92ceed34785c06dd$$AndroidAOP", false, this);
                        aOP.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // Tells the join point the body takes a single View named view and returns
                        // void.
                        aOP.setArgClasses(new Class[]{View.class});
                        aOP.setParamNames(new String[]{"view"});
                        aOP.setReturnClass(Void.TYPE);
                        // The join point calls the body method through this Invoke object.
                        aOP.setInvokeMethod(new SelectClickListenerInvoke121bbde15b911b273590719c4f8c5b51(), false);
                        this.onClick$$f8622cc6930decea92ceed34785c06dd$$AndroidAOPField = aOP;
                    }
                }
            }
            this.onClick$$f8622cc6930decea92ceed34785c06dd$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable th) {
            // The returned value is never reached; rethrow throws the caught throwable itself, so
            // checked exceptions pass through undeclared.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
