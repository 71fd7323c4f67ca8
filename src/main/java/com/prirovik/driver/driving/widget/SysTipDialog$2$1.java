/*
 * Runnable given to dismissWith by the system tip dialog's close listener; after the dialog closes
 * it calls cancel when a listener exists.
 */
package com.prirovik.driver.driving.widget;

class SysTipDialog$2$1 implements Runnable {
    SysTipDialog$2$1(SysTipDialog$2 clickListener) {
        this.clickListener = clickListener;
    }

    final SysTipDialog$2 clickListener;

    @Override
    public void run() {
        if (this.clickListener.dialog.listener != null) {
            this.clickListener.dialog.listener.cancel();
        }
    }
}
