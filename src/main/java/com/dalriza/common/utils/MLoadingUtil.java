/*
 * Keeps one shared XPopup loading dialog for the whole app. show() builds the dialog lazily
 * against the current or given Activity and displays it. setTitle only changes its text while it
 * is showing. dismiss() hides it and drops the reference, so the next show() builds a new dialog.
 * The dialog cannot be closed by outside touch or the back key, so every show() needs a matching
 * dismiss().
 */
package com.dalriza.common.utils;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 自定义xpopup加载框，在app内共用
 */
public class MLoadingUtil {
    volatile private static MLoadingUtil sInstance;

    private MLoadingUtil() {
    }

    /**
     * Double-checked locking on the volatile field creates the instance once, even when several
     * threads call this at the same time.
     */
    public static MLoadingUtil getInstance() {
        if (sInstance == null) {
            synchronized (MLoadingUtil.class) {
                if (sInstance == null) sInstance = new MLoadingUtil();
            }
        }
        return sInstance;
    }

    private LoadingPopupView loadingPopupView;

    public void show() {
        Activity atctivity = AppManager.getAppManager().currentActivity();
        if (atctivity == null) {
            return;
        }
        // While a dialog exists it is reused, so a later call from another Activity shows the
        // dialog built for the first one.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(atctivity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asLoading();
            loadingPopupView.setTitle("加载中0%");
        }
        loadingPopupView.show();
    }

    public void show(Activity atctivity) {
        if (atctivity == null) {
            return;
        }
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(atctivity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asLoading();
            loadingPopupView.setTitle("加载中0%");
        }
        loadingPopupView.show();
    }

    public void setTitle(String title) {
        // A title set while the dialog is hidden, or before it exists, is dropped rather than
        // stored.
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.setTitle(title);
        }
    }

    public void dismiss() {
        if (loadingPopupView != null) {
            if (loadingPopupView.isShow()) loadingPopupView.dismiss();
            // Clearing the field makes the next show() build a fresh dialog instead of reusing the
            // dismissed one.
            loadingPopupView = null;
        }
    }
}
