/*
 * Keeps a single XPopup loading indicator for the whole app. show builds it on the current
 * activity the first time and shows it; dismiss hides it if it is visible and drops the reference.
 */
package com.dalriza.common.utils;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingUtil {

    private static volatile LoadingUtil sInstance;
    private LoadingPopupView loadingPopupView;

    private LoadingUtil() {
    }

    public static LoadingUtil getInstance() {
        if (sInstance == null) {
            synchronized (LoadingUtil.class) {
                if (sInstance == null) {
                    sInstance = new LoadingUtil();
                }
            }
        }
        return sInstance;
    }

    public void show() {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity==null){
            return;
        }
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(activity).asLoading();
        }
        loadingPopupView.show();
    }

    public void dismiss() {
        if (loadingPopupView != null) {
            if (loadingPopupView.isShow()) {
                loadingPopupView.dismiss();
            }
            // Dropping the reference means the next show builds a new popup on whichever activity
            // is current then, instead of reusing one tied to an earlier activity.
            loadingPopupView = null;
        }
    }
}
