// Stand-in for XPopup 2.x (not served): popup at the top-left corner moved by the builder's offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
        addBox(-2, -2, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        box.setTranslationX(popupInfo.offsetX);
        box.setTranslationY(popupInfo.offsetY);
    }
}
