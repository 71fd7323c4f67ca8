// Stand-in for XPopup 2.x (not served): the options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Carries only part of XPopup's PopupInfo options; the library's other options have no field here.
 */
public class PopupInfo {
    public View atView;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean autoDismiss = true;
    public boolean isDestroyOnDismiss;
    public boolean isTouchThrough;
    public boolean isClickThrough;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean isRequestFocus = true;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
