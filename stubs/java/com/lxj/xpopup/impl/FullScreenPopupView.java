// Stand-in for XPopup 2.x (not served): popup filling the whole window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.CenterPopupView;

public class FullScreenPopupView extends CenterPopupView {

    public FullScreenPopupView(Context context) {
        super(context);
        centerPopupContainer.setLayoutParams(new LayoutParams(-1, -1, Gravity.CENTER));
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }
}
