/*
 * Swaps in the second layout of the rounded description popup but keeps the parent's text binding,
 * visibility rules and button handling; its listener type makes close() a no-op, so callers
 * implement only clearOK and selectOK.
 */
package com.dalriza.common.widget;

import android.content.Context;

import com.dalriza.common.R;

/** DescRadiusPopup in its second look (view_popup_desc_radius_2); listeners need no close(). */
public class DescRadius2Popup extends DescRadiusPopup {

    public DescRadius2Popup(Context context, String title, String desc, String clearStr, String okStr, boolean showClose, SelectListener listener) {
        super(context, title, desc, clearStr, okStr, showClose, listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_desc_radius_2;
    }

    public interface SelectListener extends DescRadiusPopup.SelectListener {
        @Override
        default void close() {
        }
    }
}
