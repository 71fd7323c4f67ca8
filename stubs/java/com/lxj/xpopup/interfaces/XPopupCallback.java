// Stand-in for XPopup 2.x (not served): popup life-cycle callback set with XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only three callbacks exist in this stub. XPopup's interface also declares others, such as
 * onCreated, beforeShow and beforeDismiss, and none of those is ever called here.
 */
public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** True when the callback consumed the back press. */
    boolean onBackPressed(BasePopupView popupView);
}
