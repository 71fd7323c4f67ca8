/*
 * Runs after the popup is dismissed following a successful reject request. It hands the stored
 * reason and type to the result listener when one is set.
 */
package com.prirovik.driver.driving.widget;

class DjRefuseOrderPopup$4$1$1 implements Runnable {
    public void run() {
        if (callback.clickListener.popup.mListner != null){
            callback.clickListener.popup.mListner.onRefuseReslut(callback.clickListener.popup.rejectReason, callback.clickListener.popup.rejectType);
        }
    }

    DjRefuseOrderPopup$4$1$1(DjRefuseOrderPopup$4$1 callback) {
        this.callback = callback;
    }

    final DjRefuseOrderPopup$4$1 callback;
}
