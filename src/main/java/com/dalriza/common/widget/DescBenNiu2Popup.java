/*
 * A DescRadiusPopup on view_popup_desc_ben_niu whose setData rewrites both the stored titleStr and
 * descStr and their views through showText.
 */
package com.dalriza.common.widget;

import android.content.Context;

import com.dalriza.common.R;

/** Like DescBenNiuPopup, but setData replaces the title too. */
public class DescBenNiu2Popup extends DescRadiusPopup {

    public DescBenNiu2Popup(Context context, String title, String desc, String clearStr, String okStr, boolean showClose, SelectListener listener) {
        super(context, title, desc, clearStr, okStr, showClose, listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_desc_ben_niu;
    }

    /** Replaces title and message, also while the popup is showing. */
    public void setData(String title, String content) {
        titleStr = title;
        descStr = content;
        // The parameter title hides the inherited field, so the field is reached as this.title.
        showText(this.title, title);
        showText(desc, content);
    }

    /**
     * Adds nothing to DescRadiusPopup.SelectListener; it lets callers name the listener through
     * this class.
     */
    public interface SelectListener extends DescRadiusPopup.SelectListener {
    }
}
