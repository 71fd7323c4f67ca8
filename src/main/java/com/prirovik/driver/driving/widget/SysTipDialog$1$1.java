/*
 * Runnable given to dismissWith by the system tip dialog's confirm listener; once the dialog
 * closes it calls selectOK if a listener was supplied.
 */
package com.prirovik.driver.driving.widget;

class SysTipDialog$1$1 implements Runnable {
    SysTipDialog$1$1(SysTipDialog$1 clickListener) {
        this.clickListener = clickListener;
    }

    final SysTipDialog$1 clickListener;

    @Override
    public void run() {
        if (this.clickListener.dialog.listener != null) {
            this.clickListener.dialog.listener.selectOK();
        }
    }
}
