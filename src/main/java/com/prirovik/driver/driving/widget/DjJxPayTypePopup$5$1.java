/*
 * Runs once the popup has been dismissed after an ll3 tap, and passes the popup's type to its
 * callback unless no callback was given.
 */
package com.prirovik.driver.driving.widget;

class DjJxPayTypePopup$5$1 implements Runnable {
    final DjJxPayTypePopup$5 listener;

    DjJxPayTypePopup$5$1(DjJxPayTypePopup$5 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.popup.callBack != null) {
            this.listener.popup.callBack.onCallback(this.listener.popup.type);
        }
    }
}
