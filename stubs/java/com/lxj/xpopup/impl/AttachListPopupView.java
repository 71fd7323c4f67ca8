// Stand-in for XPopup 2.x (not served): menu list next to the anchor view (XPopup.Builder.asAttachList).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener listener;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each row is built up front as a TextView in one LinearLayout, not as a recycled item in
        // the RecyclerView that XPopup's attach list uses.
        LinearLayout root = ConfirmPopupView.panel(getContext(), 0xFFFFFFFF);
        for (int i = 0; data != null && i < data.length; i++) {
            TextView row = ConfirmPopupView.text(getContext(), data[i], 15, 0xFF333333);
            if (iconIds != null && i < iconIds.length) row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            int position = i;
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            root.addView(row);
        }
        ((android.view.ViewGroup) getChildAt(0)).addView(root); // the attach container
    }
}
