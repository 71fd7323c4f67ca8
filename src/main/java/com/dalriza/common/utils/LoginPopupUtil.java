/*
 * Shows one login-expired confirm dialog at a time on the current activity. show builds the popup
 * only when none is held, so repeated calls while it is open reuse it instead of stacking dialogs.
 * The popup's dismiss callback clears the field, so the first show after it closes builds a fresh
 * popup on the activity current then. If no activity is current, show does nothing.
 */
package com.dalriza.common.utils;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class LoginPopupUtil {
    private static volatile LoginPopupUtil sInstance;
    private ConfirmPopupView loginPopupView;

    private LoginPopupUtil() {
    }

    public static LoginPopupUtil getInstance() {
        if (sInstance == null) {
            synchronized (LoginPopupUtil.class) {
                if (sInstance == null) {
                    sInstance = new LoginPopupUtil();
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
        // The confirm button only closes the dialog, because its listener does nothing.
        if (loginPopupView == null) {
            loginPopupView = new XPopup.Builder(activity)
                    .setPopupCallback(new SimpleCallback(){
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Runs however the dialog is closed, so the held reference never
                            // outlives the visible dialog.
                            loginPopupView=null;
                            super.onDismiss(popupView);
                        }
                    })
                    .asConfirm("", "您未登录或登录已过期，请重新登录",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
        }
        loginPopupView.show();
    }

    /**
     * Acts only while the popup is showing. smartDismiss closes it, and the dismiss callback above
     * clears the same field.
     */
    public void dismiss() {
        if (loginPopupView != null && loginPopupView.isShow()) {
            loginPopupView.smartDismiss();
            loginPopupView = null;
        }
    }
}
