/*
 * Runs once the popup has dismissed after a close tap and calls closeOk, skipping it when no
 * listener was given.
 */
package com.prirovik.driver.widget;

class CloseDismissRunnable implements Runnable {
    final CloseClickListener clickListener;

    CloseDismissRunnable(CloseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (clickListener.popup.listener != null) {
            clickListener.popup.listener.closeOk();
        }
    }
}
