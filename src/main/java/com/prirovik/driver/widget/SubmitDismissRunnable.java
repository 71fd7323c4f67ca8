/*
 * Runs once the popup has dismissed after an accepted submit and calls selectOK, skipping it when
 * no listener was given.
 */
package com.prirovik.driver.widget;

class SubmitDismissRunnable implements Runnable {
    final SubmitClickListener clickListener;

    SubmitDismissRunnable(SubmitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (clickListener.popup.listener != null) {
            clickListener.popup.listener.selectOK();
        }
    }
}
