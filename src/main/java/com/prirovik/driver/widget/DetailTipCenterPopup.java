/*
 * Shows a centred XPopup dialog with a title, body text, an optional warning line, a confirm
 * button and a close icon that can be hidden. The constructors only store strings and flags.
 * onCreate runs after the layout from getImplLayoutId is inflated. It binds the stored values to
 * views and makes both buttons notify SelectListener before dismissing.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class DetailTipCenterPopup extends CenterPopupView {
    private Context context;
    SelectListener listener;
    String title, text, submitStr;
    /**
     * Defaults to empty, so popups built with the five-argument constructor hide the warning row.
     */
    private String warm = "";
    /**
     * Defaults to true, so only the seven-argument constructor can hide the close icon.
     */
    boolean ivCloseShow = true;
    TextView tvTitle, tvText, tvSubmit, tvWarm;
    ImageView ivClose;

    public DetailTipCenterPopup(Context context, String title, String text, String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
    }

    public DetailTipCenterPopup(Context context, String title, String text, String warm, String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
        this.warm = warm;
    }

    public DetailTipCenterPopup(Context context, String title, String text, String warm, String submitStr, boolean ivCloseShow, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
        this.warm = warm;
        this.ivCloseShow = ivCloseShow;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_detail_tip_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvWarm = findViewById(R.id.tvWarm);
        ivClose = findViewById(R.id.ivClose);

        tvTitle.setText(title);
        tvText.setText(text);
        tvSubmit.setText(submitStr);
        // Visibility follows TextUtils.isEmpty, so a null or "" warning collapses the row with
        // GONE instead of leaving blank space.
        tvWarm.setVisibility(TextUtils.isEmpty(warm) ? View.GONE : View.VISIBLE);
        tvWarm.setText(warm);

        if (ivCloseShow)
            ivClose.setVisibility(VISIBLE);
        else
            ivClose.setVisibility(GONE);

        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and selectOK runs synchronously before dismiss is
                // called, so it runs while the popup is still showing.
                if (listener != null) listener.selectOK();
                dismiss();
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reports closeOk the same way; when ivCloseShow is false the icon
                // is GONE and cannot be tapped.
                if (listener != null) listener.closeOk();
                dismiss();
            }
        });
    }

    /**
     * Callers implement both methods: selectOK for the submit button and closeOk for the close
     * icon.
     */
    public interface SelectListener {
        void selectOK();

        void closeOk();
    }

}
