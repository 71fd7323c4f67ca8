// Stand-in for XPopup 2.x (not served): spinner with an optional title (XPopup.Builder.asLoading).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    /** Can be called before the first show; the text is applied when the view is built. */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout root = ConfirmPopupView.panel(getContext(), 0xCC000000);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(new ProgressBar(getContext()));
        titleView = ConfirmPopupView.text(getContext(), null, 14, 0xFFFFFFFF);
        root.addView(titleView);
        setTitle(title);
        centerPopupContainer.addView(root);
    }
}
