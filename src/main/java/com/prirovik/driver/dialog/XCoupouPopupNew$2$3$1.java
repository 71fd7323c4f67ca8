/*
 * Runs after the popup dismisses from the close icon on the last page, calling the listener's
 * closeDo if a listener was supplied.
 */
package com.prirovik.driver.dialog;

class XCoupouPopupNew$2$3$1 implements Runnable {
    final XCoupouPopupNew$2$3 closeClickListener;

    XCoupouPopupNew$2$3$1(XCoupouPopupNew$2$3 closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public void run() {
        if (this.closeClickListener.bannerAdapter.popup.listener != null) {
            this.closeClickListener.bannerAdapter.popup.listener.closeDo();
        }
    }
}
