package com.prirovik.driver.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;

/**
 * Title/content/two-button dialog built with chained setters. The buttons only call the listeners;
 * the caller decides when to dismiss (used for the "uninstall the plug-in" check).
 */
public class InstalledPopup extends CenterPopupView {
    private String title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public InstalledPopup(Context context) {
        super(context);
    }

    public InstalledPopup setTitleContent(String title, String content, String cancelText, String confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        return this;
    }

    public InstalledPopup setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_deposit_apply_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(R.id.tvText)).setText(content);
        TextView ok = findViewById(R.id.tv_ok);
        TextView cancel = findViewById(R.id.tv_cancel);
        ok.setText(confirmText);
        cancel.setText(cancelText);
        ok.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
        });
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
        });
    }
}
