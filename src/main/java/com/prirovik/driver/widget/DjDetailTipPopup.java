/*
 * Shows a centered confirm-or-cancel popup whose title, body text and submit label come from the
 * caller. The constructor stores those strings and the listener. onCreate binds the four text
 * views, applies the strings, and wires both buttons. Submit calls selectOK and cancel calls
 * closeOk, and each then dismisses. Each click first passes through a join point that is built
 * lazily and stored in a volatile field on its listener.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class DjDetailTipPopup extends CenterPopupView {

    TextView tvTitle;
    TextView tvText;
    TextView tvSubmit;
    TextView tvCancel;

    /**
     * Optional; both buttons check it for null and dismiss either way.
     */
    SelectListener listener;
    private Context context;
    /**
     * These strings are only applied in onCreate, so changing them after the popup is created does
     * not update the views.
     */
    String title;
    String text;
    String submitStr;

    public DjDetailTipPopup(Context context, String title, String text, String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);

        tvTitle.setText(title);
        tvText.setText(text);
        // Replaces the layout's own submit label with the caller's text; the cancel label keeps
        // its layout value.
        tvSubmit.setText(submitStr);
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            // Built on the first submit click and reused; double-checked locking on the volatile
            // field ensures only one point is built.
            private volatile AndroidAopJoinPoint onClick$$bf0d235f54c09bfbb789e01060a3201f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$bf0d235f54c09bfbb789e01060a3201f$$AndroidAOP")
            public final void onClick$$bf0d235f54c09bfbb789e01060a3201f$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$bf0d235f54c09bfbb789e01060a3201f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$bf0d235f54c09bfbb789e01060a3201f$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjDetailTipPopup$1$Invoke4f47183334439b2f551f5adb0702a36e",
                                        getClass(), "onClick",
                                        "onClick$$bf0d235f54c09bfbb789e01060a3201f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$bf0d235f54c09bfbb789e01060a3201f$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is passed as the only argument.
                    onClick$$bf0d235f54c09bfbb789e01060a3201f$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // Throwables propagate unchanged through the erased generic cast in rethrow$.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast is erased, so the original Throwable is thrown unchanged. The
            // return type exists only so callers can write "throw".
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Cancel button: uses the same lazy join-point pattern, with its own field and body
        // method.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$17da5f4570cd33404431521237089c40$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$17da5f4570cd33404431521237089c40$$AndroidAOP")
            public final void onClick$$17da5f4570cd33404431521237089c40$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.closeOk();
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$17da5f4570cd33404431521237089c40$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$17da5f4570cd33404431521237089c40$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjDetailTipPopup$2$Invoke1346258a7ea3c3cba7f87a9f2411e4d4",
                                        getClass(), "onClick",
                                        "onClick$$17da5f4570cd33404431521237089c40$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$17da5f4570cd33404431521237089c40$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$17da5f4570cd33404431521237089c40$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Names the layout that holds tvTitle, tvText, tvSubmit and tvCancel.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dj_detail_tip;
    }

    /**
     * Neither method carries data: selectOK fires from submit and closeOk from cancel.
     */
    public interface SelectListener {
        void selectOK();

        void closeOk();
    }
}
