/*
 * Shows a bubble popup attached to another view, holding a tip text passed to the constructor and
 * set on tvText in onCreate.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.prirovik.driver.R;

public class BankPhoneTipPopup extends BubbleAttachPopupView {
    SelectListener listener;
    private Context context;
    TextView tvText;
    String text;

    public BankPhoneTipPopup(Context context, String text, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.text = text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvText = findViewById(R.id.tvText);
        // A null or empty text leaves whatever text the layout itself gives tvText.
        if (!TextUtils.isEmpty(text)) {
            tvText.setText(text);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_bank_phone_tip;
    }

    public interface SelectListener {
        void selectOK(int index);
    }
}
