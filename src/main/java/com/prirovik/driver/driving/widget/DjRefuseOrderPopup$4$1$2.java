/*
 * Runs after the popup is dismissed following a failed reject request. It passes the captured
 * exception to the result listener when one is set.
 */
package com.prirovik.driver.driving.widget;

class DjRefuseOrderPopup$4$1$2 implements Runnable {
    public void run() {
        if (callback.clickListener.popup.mListner != null){
            callback.clickListener.popup.mListner.onRefuseReslutError(e);
        }
    }

    DjRefuseOrderPopup$4$1$2(DjRefuseOrderPopup$4$1 callback, Exception exc) {
        this.callback = callback;
        e = exc;
    }

    final DjRefuseOrderPopup$4$1 callback;
    final Exception e;
}
