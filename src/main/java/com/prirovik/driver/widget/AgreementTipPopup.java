/*
 * Shows a centred XPopup dialog asking the user to read and agree to a named agreement, with
 * cancel and OK buttons. The caller supplies the agreement name, which onCreate splices into the
 * message, and a SelectListener. The listener hears 0 for cancel or 1 for OK, and then the popup
 * dismisses itself. Each button's click first passes through a lazily built AndroidAopJoinPoint.
 * That join point names the tracking match class and the matching Invoke class in this package,
 * which calls the button's body method.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

/**
 * 协议提示
 */
public class AgreementTipPopup extends CenterPopupView {

    /**
     * Bound in onCreate, so it stays null until the popup has been created.
     */
    TextView tvText;
    /**
     * May be null; each button body checks it before reporting the choice.
     */
    SelectListener listener;
    private Context context;
    /**
     * Agreement name placed mid-sentence by string concatenation; a null value would appear as the
     * word null.
     */
    String text;

    /**
     * Only stores the arguments; no view is looked up until onCreate.
     */
    public AgreementTipPopup(Context context, String text, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain views with the ids tvText, tv_cancel and tv_ok, because
        // onCreate looks all three up.
        return R.layout.view_popup_agreement_tip;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        tvText = findViewById(R.id.tvText);
        // Reads roughly: you need to read and agree to our <text> to keep using this app; if you
        // do not agree, we regret we cannot provide service. For example, a text of "Privacy
        // Policy" lands between the two fixed parts.
        tvText.setText("您需要阅读并同意我们的"+text+"才能继续使用本应用；若不同意，很遗憾我们将无法为您提供服务。");

        // Cancel button; as the first anonymous class in AgreementTipPopup, this listener is
        // AgreementTipPopup$1, the type that the matching Invoke class casts to.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            // One join point per listener instance; volatile so the double-checked build below
            // hands other threads a fully configured object.
            private volatile AndroidAopJoinPoint onClick$$6e6734fc2400bb1f7c0a61fff8d4e359$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$6e6734fc2400bb1f7c0a61fff8d4e359$$AndroidAOP")
            public final void onClick$$6e6734fc2400bb1f7c0a61fff8d4e359$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.selectOK(0);
                }
                dismiss();
            }

            // Click is routed through the AOP join point so the tracking match can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Builds the join point only on the first click; the second null check inside
                    // the lock stops two racing threads from each building one.
                    if (onClick$$6e6734fc2400bb1f7c0a61fff8d4e359$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$6e6734fc2400bb1f7c0a61fff8d4e359$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_AgreementTipPopup$1$Invokefef7c2beb7728d9a6d235d9ad3307b4a",
                                        getClass(), "onClick",
                                        "onClick$$6e6734fc2400bb1f7c0a61fff8d4e359$$AndroidAOP", false, this);
                                // Describes the body method to the join point: the match class,
                                // the single View argument named v and the void return.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$6e6734fc2400bb1f7c0a61fff8d4e359$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Every click, the first included, passes the View as the only argument; the
                    // body runs through the join point rather than being called directly.
                    onClick$$6e6734fc2400bb1f7c0a61fff8d4e359$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Throws any Throwable unchanged, checked or not, without a throws clause on onClick;
            // it never returns, and the caller's throw keyword only satisfies the compiler.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // OK button, AgreementTipPopup$2; it follows the same join-point pattern as cancel, but
        // its body reports 1.
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$64e3f0737e2fd5cd6b14f2916a54978a$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$64e3f0737e2fd5cd6b14f2916a54978a$$AndroidAOP")
            public final void onClick$$64e3f0737e2fd5cd6b14f2916a54978a$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.selectOK(1);
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$64e3f0737e2fd5cd6b14f2916a54978a$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$64e3f0737e2fd5cd6b14f2916a54978a$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_AgreementTipPopup$2$Invoke77d8e8f7da81ab56ee2bc9a1f1e19b4a",
                                        getClass(), "onClick",
                                        "onClick$$64e3f0737e2fd5cd6b14f2916a54978a$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$64e3f0737e2fd5cd6b14f2916a54978a$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$64e3f0737e2fd5cd6b14f2916a54978a$$AndroidAOPField.joinPointExecute(new Object[]{v},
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
     * Callback for the user's choice: flag 0 means cancel and 1 means OK, delivered before dismiss
     * is called.
     */
    public interface SelectListener {

        void selectOK(int flag);
    }
}
