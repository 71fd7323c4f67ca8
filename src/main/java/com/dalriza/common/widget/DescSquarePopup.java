/*
 * Reuses the rounded popup's binding and click logic with a square-cornered layout; its
 * SelectListener adds nothing to the parent's, so all three callbacks, close included, must be
 * implemented.
 */
package com.dalriza.common.widget;

import android.content.Context;

import com.dalriza.common.R;

/** DescRadiusPopup with square corners (view_popup_desc_square). */
public class DescSquarePopup extends DescRadiusPopup {

    public DescSquarePopup(Context context, String title, String desc, String clearStr, String okStr, boolean showClose, SelectListener listener) {
        super(context, title, desc, clearStr, okStr, showClose, listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_desc_square;
    }

    public interface SelectListener extends DescRadiusPopup.SelectListener {
    }
}
