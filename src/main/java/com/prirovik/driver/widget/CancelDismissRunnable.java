/*
 * Runs after the popup is dismissed from cancel and reports it through closeOk, skipping the call
 * when the popup has no listener.
 */
package com.prirovik.driver.widget;

class CancelDismissRunnable implements Runnable {
    final CancelClickListener clickListener;

    CancelDismissRunnable(CancelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (clickListener.popup.listener != null) {
            clickListener.popup.listener.closeOk();
        }
    }
}
