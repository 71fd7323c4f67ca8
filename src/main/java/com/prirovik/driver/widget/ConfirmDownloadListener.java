/*
 * Keeps the popup's status, progress bar and confirm button in step with the download (0 idle, 1
 * downloading, 2 downloaded). It writes the same popup fields that ConfirmClickListener reads, so
 * the next confirm tap either retries the download or installs the file.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.update.UpDataUtil;

import java.io.File;

final class ConfirmDownloadListener implements UpDataUtil.OnDownloadListener {

    final ConfirmClickListener confirmListener;

    ConfirmDownloadListener(ConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onStart() {
        this.confirmListener.popup.status = 1;
        this.confirmListener.popup.pb_download.setVisibility(View.VISIBLE);
        this.confirmListener.popup.tv_confirm.setText("下载中...");
        // Disabling the button stops a second tap from starting another download while one is
        // running.
        this.confirmListener.popup.tv_confirm.setClickable(false);
    }

    @Override
    public void onDownloadSuccess(File file) {
        this.confirmListener.popup.apkFile = file;
        this.confirmListener.popup.status = 2;
        this.confirmListener.popup.tv_confirm.setText("安装");
        this.confirmListener.popup.tv_confirm.setClickable(true);
        // The file is installed at once only while the popup is still showing; otherwise the file
        // and status 2 are kept.
        if (!this.confirmListener.popup.isDismiss()) {
            this.confirmListener.popup.install();
        }
    }

    @Override
    public void onDownloading(int progress) {
        this.confirmListener.popup.pb_download.setProgress(progress);
    }

    @Override
    public void onDownloadFailed() {
        ToastUtil.show("下载失败");
        // Resetting to 0 makes the next confirm tap start a fresh download.
        this.confirmListener.popup.status = 0;
        this.confirmListener.popup.tv_confirm.setText("下载");
        this.confirmListener.popup.tv_confirm.setClickable(true);
    }
}
