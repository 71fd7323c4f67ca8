/*
 * Runnable handed to dismissWith by the submit listener; when run, it calls the popup's
 * selectListener.selectOK, or does nothing if none was given.
 */
package com.prirovik.driver.widget;

class ZhaPianTipPopup$2$1 implements Runnable {

    final ZhaPianTipPopup$2 clickListener;

    ZhaPianTipPopup$2$1(ZhaPianTipPopup$2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (clickListener.popup.selectListener != null) {
            clickListener.popup.selectListener.selectOK();
        }
    }
}
