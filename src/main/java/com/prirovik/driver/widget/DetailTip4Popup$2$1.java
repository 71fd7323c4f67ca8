package com.prirovik.driver.widget;

/**
 * Callback handed to dismissWith. It skips closeOk when no listener was given.
 */
class DetailTip4Popup$2$1 implements Runnable {
    final DetailTip4Popup$2 clickListener;

    DetailTip4Popup$2$1(DetailTip4Popup$2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (this.clickListener.popup.listener != null) {
            this.clickListener.popup.listener.closeOk();
        }
    }
}
