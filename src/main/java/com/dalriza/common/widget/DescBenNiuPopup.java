/*
 * A DescRadiusPopup on the layout view_popup_desc_ben_niu. setData changes only the description:
 * the stored descStr and the desc view, through showText.
 */
package com.dalriza.common.widget;

import android.content.Context;

import com.dalriza.common.R;

/** Notice popup with a long, scrolling message (view_popup_desc_ben_niu) that can be replaced while shown. */
public class DescBenNiuPopup extends DescRadiusPopup {

    public DescBenNiuPopup(Context context, String title, String desc, String clearStr, String okStr, boolean showClose, SelectListener listener) {
        super(context, title, desc, clearStr, okStr, showClose, listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_desc_ben_niu;
    }

    /** Replaces the message, also while the popup is showing. */
    public void setData(String content) {
        descStr = content;
        showText(desc, content);
    }

    /**
     * Identical to DescRadiusPopup.SelectListener; it exists so callers can name it through this
     * class.
     */
    public interface SelectListener extends DescRadiusPopup.SelectListener {
    }
}
