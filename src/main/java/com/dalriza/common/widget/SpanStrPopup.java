/*
 * Holds the content and the two listeners, set through chained setters before the popup is shown,
 * and binds them in onCreate. LinkMovementMethod lets ClickableSpans in the content react to taps.
 * Unlike the description popups, it dismisses first and calls the listener afterwards.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.dalriza.common.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Consent popup whose text carries clickable spans (e.g. agreement links), with refuse and agree
 * buttons. Each button dismisses, then calls its listener.
 */
public class SpanStrPopup extends CenterPopupView {
    private CharSequence content;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public SpanStrPopup(Context context) {
        super(context);
    }

    /**
     * onCreate reads this once, so it must be set before the popup is created. Null content leaves
     * the text empty.
     */
    public SpanStrPopup setTitleContent(CharSequence content) {
        this.content = content;
        return this;
    }

    /**
     * Either listener may be null; its button then only dismisses the popup.
     */
    public SpanStrPopup setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_span_str;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);
        // Without this movement method, the spans in content would receive no clicks.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
    }
}
