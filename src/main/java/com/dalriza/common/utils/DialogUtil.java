/*
 * Shows XPopup dialogs on whichever activity AppManager reports as current. loading returns its
 * popup so the caller can dismiss it later. confirm and inputConfirm show a dialog with the given
 * title and content, and pass the confirm tap to the given listener.
 */
package com.dalriza.common.utils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    public static BasePopupView loading(){
        return new XPopup.Builder(AppManager.getAppManager().currentActivity())
                .asLoading()
                .show();
    }

    public static void confirm(String title,String content,OnConfirmListener onConfirmListener){
        new XPopup.Builder(AppManager.getAppManager().currentActivity())
                .asConfirm(title, content,
                        onConfirmListener)
                .show();
    }

    public static void inputConfirm(String title,String content,OnConfirmListener onConfirmInputListener){
        new XPopup.Builder(AppManager.getAppManager().currentActivity())
                .asConfirm(title, content,
                        onConfirmInputListener)
                .show();
    }
}
