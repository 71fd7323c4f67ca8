/*
 * Shows a centred XPopup dialog with a title, body text that can highlight one phrase in a given
 * colour, an optional sub line, and cancel and submit buttons. The constructors only store
 * strings. onCreate binds them to the views of the layout from getImplLayoutId. It makes each
 * button dismiss first and then notify SelectListener, which is a nested type separate from
 * DetailTipCenterPopup's but has the same methods.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.SpannableStringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

import java.util.ArrayList;
import java.util.List;

public class DetailTipJuliPopup extends CenterPopupView {
    private Context context;
    SelectListener listener;
    /**
     * highLineText and colorStr stay null with the seven-argument constructor, which turns
     * highlighting off in onCreate.
     */
    String title, text, submitStr, cancelStr, subStr, highLineText, colorStr;
    TextView tvTitle, tvText, tvSubmit, tvCancel, tvSubText;

    public DetailTipJuliPopup(Context context, String title, String text, String subStr, String cancelStr, String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
        this.cancelStr = cancelStr;
        this.subStr = subStr;
    }

    public DetailTipJuliPopup(Context context, String title, String text, String highLineText, String colorStr, String subStr, String cancelStr, String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
        this.cancelStr = cancelStr;
        this.subStr = subStr;
        this.highLineText = highLineText;
        this.colorStr = colorStr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_detail_tip_juli;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);
        tvSubText = findViewById(R.id.tvSubText);

        tvTitle.setText(title);
        // Highlighting needs both a phrase and a colour; if either is null or empty, the body
        // falls back to plain setText. colorStr is passed unchanged to SpannableStringUtils, which
        // decides the format it accepts.
        if (!TextUtils.isEmpty(highLineText) && !TextUtils.isEmpty(colorStr)) {
            // The helper takes a list of phrases, so the single phrase is wrapped in a one-element
            // list.
            List<String> list = new ArrayList<>();
            list.add(highLineText);
            SpannableStringUtils.setHighLineText(text, list, tvText, colorStr);
        } else {
            tvText.setText(text);
        }
        tvSubmit.setText(submitStr);
        tvCancel.setText(cancelStr);
        // A null or empty subStr collapses the sub line with GONE.
        tvSubText.setVisibility(TextUtils.isEmpty(subStr) ? GONE : VISIBLE);
        tvSubText.setText(subStr);

        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike DetailTipCenterPopup, the callback is handed to dismissWith, which runs
                // it once dismissal finishes, so selectOK runs with the popup already closed.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.selectOK();
                    }
                });
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel follows the same order and reports closeOk; with a null listener the
                // button only dismisses.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.closeOk();
                    }
                });
            }
        });
    }


    public interface SelectListener {
        void selectOK();

        void closeOk();
    }

}
