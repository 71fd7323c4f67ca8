/*
 * Routes taps on the popup's confirm button by its status: at 0 it downloads the customer APK
 * through ConfirmDownloadListener, at 2 it installs, and at 1 it does nothing.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.prirovik.driver.App;
import com.prirovik.driver.update.UpDataUtil;

class ConfirmClickListener implements View.OnClickListener {

    final Download2Popup popup;

    ConfirmClickListener(Download2Popup download2Popup) {
        popup = download2Popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.status == 0) {
            UpDataUtil.getInstance().download(App.CustomerAPKURL, new ConfirmDownloadListener(this));
        } else if (popup.status == 2) {
            popup.install();
        }

    }
}
