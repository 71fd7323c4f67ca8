/*
 * Runnable handed to dismissWith by the confirm click listener; after the switch dialog closes it
 * forwards to the dialog listener's selectOK, skipping the call when that listener is null.
 */
package com.prirovik.driver.driving.widget;

class SwitchTipDialog$1$1 implements Runnable {
    SwitchTipDialog$1$1(SwitchTipDialog$1 clickListener) {
        this.clickListener = clickListener;
    }

    final SwitchTipDialog$1 clickListener;

    @Override
    public void run() {
        if (this.clickListener.dialog.listener != null) {
            this.clickListener.dialog.listener.selectOK();
        }
    }
}
