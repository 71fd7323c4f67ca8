/*
 * Runs after the popup dismisses from the OK button on the last page, reporting that page's bean
 * to selectOK with close true if a listener exists.
 */
package com.prirovik.driver.dialog;

class XCoupouPopupNew$2$2$1 implements Runnable {
    final XCoupouPopupNew$2$2 okClickListener;

    XCoupouPopupNew$2$2$1(XCoupouPopupNew$2$2 okClickListener) {
        this.okClickListener = okClickListener;
    }

    public void run() {
        if (this.okClickListener.bannerAdapter.popup.listener != null) {
            this.okClickListener.bannerAdapter.popup.listener.selectOK(this.okClickListener.bean, true);
        }
    }
}
