/*
 * Shows a centered XPopup dialog with a message, a cancel button and a submit button. The
 * constructor stores the three strings and the listener, and onCreate puts them into the views
 * from the layout and wires both buttons. Each button click goes through an AndroidAOP join point
 * that the listener builds on its first click and caches. Cancel only dismisses the popup. Submit
 * calls SelectListener.selectOK, if a listener was given, and then dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class XpoDelTipPopup extends CenterPopupView {

    TextView tvText;
    TextView tvCancel;
    TextView tvSubmit;

    /**
     * These strings are read only in onCreate, so they must be set before the popup is shown;
     * changing them later does not update the views.
     */
    String text, cancelStr, submitStr;
    /**
     * May be null, in which case submit just dismisses.
     */
    SelectListener listener;
    private Context context;

    public XpoDelTipPopup(Context context, String text, String cancelStr, String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.text = text;
        this.cancelStr = cancelStr;
        this.submitStr = submitStr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These ids must exist in the layout returned by getImplLayoutId, or findViewById returns
        // null and the setText calls below throw.
        tvText = (findViewById(R.id.tvText));
        tvCancel = (findViewById(R.id.tvCancel));
        tvSubmit = findViewById(R.id.tvSubmit);

        tvText.setText(text);
        tvCancel.setText(cancelStr);
        tvSubmit.setText(submitStr);

        // Cancel never touches the listener, so selectOK fires only from submit.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            // Holds this listener instance's join point; it is volatile so a reference set under
            // the lock below is seen by every thread.
            private volatile AndroidAopJoinPoint onClick$$796c1bbada0e2da92ad38d6101528929$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$796c1bbada0e2da92ad38d6101528929$$AndroidAOP")
            public final void onClick$$796c1bbada0e2da92ad38d6101528929$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    AndroidAopJoinPoint joinPoint = this.onClick$$796c1bbada0e2da92ad38d6101528929$$AndroidAOPField;
                    if (joinPoint == null) {
                        // Double-checked locking: the field is read again inside the monitor, so
                        // two first clicks racing each other still build only one join point.
                        synchronized (this) {
                            joinPoint = this.onClick$$796c1bbada0e2da92ad38d6101528929$$AndroidAOPField;
                            if (joinPoint == null) {
                                joinPoint = new AndroidAopJoinPoint("com_prirovik_driver_widget_XpoDelTipPopup$1$Invoke7e030e1d2c11a5afdbcaa33d849da129", getClass(), "onClick", "onClick$$796c1bbada0e2da92ad38d6101528929$$AndroidAOP", false, this);
                                // One cut-match class name is registered, by string, for this
                                // method.
                                String[] cutMatchClassNames = new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"};
                                joinPoint.setCutMatchClassNames(cutMatchClassNames);
                                // The argument classes, parameter name and return type describe
                                // the body method above (one View named v, void), so they must
                                // change together with its signature.
                                Class[] argClasses = {View.class};
                                joinPoint.setArgClasses(argClasses);
                                String[] paramNames = {"v"};
                                joinPoint.setParamNames(paramNames);
                                Class returnType = void.class;
                                joinPoint.setReturnClass(returnType);
                                InvokeMethod invoke = null;
                                joinPoint.setInvokeMethod(invoke, false);
                                // Publishing only after every setter has run means no other thread
                                // sees a half-configured join point through the volatile field.
                                this.onClick$$796c1bbada0e2da92ad38d6101528929$$AndroidAOPField = joinPoint;
                            }
                        }
                    }
                    Object[] args = {view};
                    joinPoint.joinPointExecute(args, null);
                } catch (Throwable throwable) {
                    // rethrow$ throws the caught Throwable unchanged, checked ones included,
                    // because T is inferred as an unchecked type, so onClick needs no throws
                    // clause and nothing gets wrapped.
                    rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
                throw (T) e;
            }
        });

        // Same lazy join point pattern as the cancel listener, but with its own cached field and
        // body method.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$54c5017cda76114a6f4cbbed47db52b4$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$54c5017cda76114a6f4cbbed47db52b4$$AndroidAOP")
            public final void onClick$$54c5017cda76114a6f4cbbed47db52b4$$AndroidAOP(View v) {
                // selectOK runs before dismiss, so the callback fires while the popup is still
                // showing.
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    AndroidAopJoinPoint joinPoint = this.onClick$$54c5017cda76114a6f4cbbed47db52b4$$AndroidAOPField;
                    if (joinPoint == null) {
                        synchronized (this) {
                            // Re-read under the lock for the same single-build reason as in the
                            // cancel listener.
                            joinPoint = this.onClick$$54c5017cda76114a6f4cbbed47db52b4$$AndroidAOPField;
                            if (joinPoint == null) {
                                joinPoint = new AndroidAopJoinPoint("com_prirovik_driver_widget_XpoDelTipPopup$2$Invokea1ce3334464e0ebf0d87070cf1794da7", getClass(), "onClick", "onClick$$54c5017cda76114a6f4cbbed47db52b4$$AndroidAOP", false, this);
                                String[] cutMatchClassNames = new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"};
                                joinPoint.setCutMatchClassNames(cutMatchClassNames);
                                Class[] argClasses = {View.class};
                                joinPoint.setArgClasses(argClasses);
                                String[] paramNames = {"v"};
                                joinPoint.setParamNames(paramNames);
                                Class returnType = void.class;
                                joinPoint.setReturnClass(returnType);
                                InvokeMethod invoke = null;
                                joinPoint.setInvokeMethod(invoke, false);
                                this.onClick$$54c5017cda76114a6f4cbbed47db52b4$$AndroidAOPField = joinPoint;
                            }
                        }
                    }
                    Object[] args = {view};
                    joinPoint.joinPointExecute(args, null);
                } catch (Throwable throwable) {
                    // Caught errors are rethrown as they are, not swallowed.
                    rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
                throw (T) e;
            }
        });
    }

    @Override
    protected void onDismiss() {
        // Only delegates; no timers or listeners are released here.
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout supplies the tvText, tvCancel and tvSubmit views that onCreate looks up.
        return R.layout.xpo_del_tip;
    }

    /**
     * Implemented by callers to react to the submit button; it is never called on cancel.
     */
    public interface SelectListener {
        void selectOK();
    }
}
