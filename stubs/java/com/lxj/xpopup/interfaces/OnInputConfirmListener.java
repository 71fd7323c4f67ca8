// Stand-in for XPopup 2.x (not served): confirm with the text the user entered.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
