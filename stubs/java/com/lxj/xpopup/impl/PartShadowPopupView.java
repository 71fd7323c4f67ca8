// Stand-in for XPopup 2.x (not served): full-width popup under its anchor; only the area below the anchor is shaded.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context, true);
    }
}
