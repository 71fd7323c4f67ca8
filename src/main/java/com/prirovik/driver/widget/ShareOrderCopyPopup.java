/*
 * Shows a bottom popup holding the given text, with a close icon that only dismisses it and a
 * confirm button that hands the trimmed shown text to a SelectListener before dismissing. The
 * constructor only stores its arguments, and onCreate fills tvText and wires both buttons. Each
 * button's onClick does not run its body directly; it routes the click through an
 * AndroidAopJoinPoint that is built on first use and then reused. The body method and the matching
 * InvokeMethod class in this package are named in that join point.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

/**
 * 分享复制弹窗
 */
public class ShareOrderCopyPopup extends BottomPopupView {
    private Context context;
    /**
     * May be null; the confirm handler checks for this and then only dismisses.
     */
    SelectListener listener;
    /**
     * Null until onCreate assigns it; the confirm handler reads the text back from this view, not
     * from the text field.
     */
    TextView tvText;
    String text;

    /**
     * No views exist yet, so all view work waits for onCreate.
     */
    public ShareOrderCopyPopup(Context context, String text, SelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        // Content layout for the popup; it must contain tvText, ivClose and tv_ok, or the lookups
        // and calls in onCreate fail.
        return R.layout.view_popup_share_order_copy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvText = (TextView) findViewById(R.id.tvText);
        tvText.setText(text);

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            // Join point built on the first click and reused afterwards; volatile so the
            // double-checked null test below sees a fully assigned field.
            private volatile AndroidAopJoinPoint onClick$$327ddc20b5d9f1afd8c9fdec34e2ab77$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$327ddc20b5d9f1afd8c9fdec34e2ab77$$AndroidAOP")
            public final void onClick$$327ddc20b5d9f1afd8c9fdec34e2ab77$$AndroidAOP(View view) {
                // Closing does not notify the listener.
                dismiss();
            }

            // 通过 AndroidAOP 切点分发点击，以便埋点切面执行
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // The outer test skips the lock once the point exists; the inner test stops
                    // two racing clicks from each building one.
                    if (onClick$$327ddc20b5d9f1afd8c9fdec34e2ab77$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$327ddc20b5d9f1afd8c9fdec34e2ab77$$AndroidAOPField == null) {
                                // Names the body method and the matching InvokeMethod class, with
                                // this listener as the target.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ShareOrderCopyPopup$1$Invoke4d79e57268311029c3cd472429b7aa9c",
                                        getClass(), "onClick",
                                        "onClick$$327ddc20b5d9f1afd8c9fdec34e2ab77$$AndroidAOP", false, this);
                                // Match class whose aspect applies to this click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$327ddc20b5d9f1afd8c9fdec34e2ab77$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is passed as the only argument.
                    onClick$$327ddc20b5d9f1afd8c9fdec34e2ab77$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // Rethrows whatever the aspect or body threw, checked exceptions included,
                    // without wrapping it.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast to T lets a checked Throwable leave a method that declares none;
            // the RuntimeException return type only lets callers write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Confirm button: same join point pattern, with its own body method and field.
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$f9adb1549a9c18070bfe273a561a3ab8$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f9adb1549a9c18070bfe273a561a3ab8$$AndroidAOP")
            public final void onClick$$f9adb1549a9c18070bfe273a561a3ab8$$AndroidAOP(View view) {
                if (listener != null) {
                    // Trims surrounding whitespace, so " abc " is sent as "abc".
                    listener.selectOK(tvText.getText().toString().trim());
                }
                // Dismisses whether or not a listener was given.
                dismiss();
            }

            // 通过 AndroidAOP 切点分发点击，以便埋点切面执行
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$f9adb1549a9c18070bfe273a561a3ab8$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f9adb1549a9c18070bfe273a561a3ab8$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ShareOrderCopyPopup$2$Invokeba5a88f236b6e78e186fa54e40914151",
                                        getClass(), "onClick",
                                        "onClick$$f9adb1549a9c18070bfe273a561a3ab8$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$f9adb1549a9c18070bfe273a561a3ab8$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$f9adb1549a9c18070bfe273a561a3ab8$$AndroidAOPField.joinPointExecute(new Object[]{view},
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
     * Confirm callback; receives the trimmed text from tvText.
     */
    public interface SelectListener {
        void selectOK(String content);
    }
}
