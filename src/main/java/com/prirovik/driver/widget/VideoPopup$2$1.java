/*
 * Handles the result of the permission request made by VideoPopup$2: a grant may notify the
 * popup's SelectListener and close the popup, and a denial leaves the popup open with nothing
 * called.
 */
package com.prirovik.driver.widget;

import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ClickUtils;

import java.util.List;

class VideoPopup$2$1 implements PermissionListener {
    final VideoPopup$2 clickListener;

    VideoPopup$2$1(VideoPopup$2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onGranted() {
        // The grant is acted on only when ClickUtils.isFastClick() returns true; when it returns
        // false, selectOK is not called and the popup stays open.
        if (ClickUtils.isFastClick()) {
            if (clickListener.popup.listener != null) {
                clickListener.popup.listener.selectOK();
            }
            clickListener.popup.dismiss();
        }
    }

    @Override
    public void onDenied(List<String> permissions) {

    }
}
