/*
 * Deferred callback passed to dismissWith. Once the popup has been dismissed, it calls selectOK on
 * the popup's listener and does nothing when no listener was given.
 */
package com.prirovik.driver.widget;

class CarTypeDescPopupClickListenerRunnable implements Runnable {
    final CarTypeDescPopupClickListener clickListener;
    CarTypeDescPopupClickListenerRunnable(CarTypeDescPopupClickListener clickListener) {
      this.clickListener = clickListener;
    }

    @Override
     public void run() {
         if (this.clickListener.popup.listener != null)
             this.clickListener.popup.listener.selectOK();
     }
  }
