// Stand-in for XPopup 2.x (not served): titled list along the bottom edge (XPopup.Builder.asBottomList).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each row is built up front as a TextView in one LinearLayout, not as a recycled item in
        // the RecyclerView that XPopup's bottom list uses.
        LinearLayout root = ConfirmPopupView.panel(getContext(), 0xFFFFFFFF);
        if (!TextUtils.isEmpty(title)) root.addView(ConfirmPopupView.text(getContext(), title, 16, 0xFF222222));
        for (int i = 0; data != null && i < data.length; i++) {
            TextView row = ConfirmPopupView.text(getContext(), data[i], 15, 0xFF333333);
            int position = i;
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            root.addView(row);
        }
        bottomPopupContainer.addView(root);
    }
}
