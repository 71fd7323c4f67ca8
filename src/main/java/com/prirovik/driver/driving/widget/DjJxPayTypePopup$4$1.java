/*
 * Runs once the popup has been dismissed after an ll2 tap, and passes the popup's type to its
 * callback unless no callback was given.
 */
package com.prirovik.driver.driving.widget;

class DjJxPayTypePopup$4$1 implements Runnable {
    final DjJxPayTypePopup$4 listener;

    DjJxPayTypePopup$4$1(DjJxPayTypePopup$4 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.popup.callBack != null) {
            this.listener.popup.callBack.onCallback(this.listener.popup.type);
        }
    }
}
