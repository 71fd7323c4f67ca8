/*
 * Runnable handed to dismissWith by the submit listener; when run, it calls the popup's
 * selectListener.selectOK, or does nothing if none was given.
 */
package com.prirovik.driver.widget;

class ZhaPianTip2Popup$1$1 implements Runnable {

    final ZhaPianTip2Popup$1 clickListener;

    ZhaPianTip2Popup$1$1(ZhaPianTip2Popup$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (clickListener.popup.selectListener != null) {
            clickListener.popup.selectListener.selectOK();
        }
    }
}
