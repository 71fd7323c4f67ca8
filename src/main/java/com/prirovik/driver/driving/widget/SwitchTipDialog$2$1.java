/*
 * Runnable handed to dismissWith by the close click listener; after the switch dialog closes it
 * forwards to the dialog listener's cancel, skipping the call when that listener is null.
 */
package com.prirovik.driver.driving.widget;

class SwitchTipDialog$2$1 implements Runnable {
    SwitchTipDialog$2$1(SwitchTipDialog$2 clickListener) {
        this.clickListener = clickListener;
    }

    final SwitchTipDialog$2 clickListener;

    @Override
    public void run() {
        if (this.clickListener.dialog.listener != null) {
            this.clickListener.dialog.listener.cancel();
        }
    }
}
