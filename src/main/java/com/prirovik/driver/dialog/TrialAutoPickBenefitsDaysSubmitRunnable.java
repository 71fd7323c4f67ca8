/*
 * Runs after the trial dialog is dismissed through submit. It calls selectOK on the dialog's
 * SelectListener and does nothing when that listener is null.
 */
package com.prirovik.driver.dialog;

class TrialAutoPickBenefitsDaysSubmitRunnable implements Runnable {
    final TrialAutoPickBenefitsDaysSubmitListener submitListener;

    TrialAutoPickBenefitsDaysSubmitRunnable(TrialAutoPickBenefitsDaysSubmitListener trialAutoPickBenefitsDaysSubmitListener) {
        this.submitListener = trialAutoPickBenefitsDaysSubmitListener;
    }

    @Override
    public void run() {
        if (submitListener.dialog.listener != null) {
            submitListener.dialog.listener.selectOK();
        }
    }
}
