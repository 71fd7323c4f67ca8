/*
 * Runnable that the ivClose listener passes to dismissWith. When run, it calls cancel on the
 * popup's SelectListener, and does nothing if the listener is null.
 */
package com.prirovik.driver.widget;

class XpoActivationGetCenterPopup$4$1 implements java.lang.Runnable {
  final XpoActivationGetCenterPopup$4 clickListener;

  public void run() {
    if (null != this.clickListener.popup.selectListener) {
      this.clickListener.popup.selectListener.cancel();
    }

  }

  XpoActivationGetCenterPopup$4$1( final XpoActivationGetCenterPopup$4 clickListener) {
    this.clickListener = clickListener;
  }
}
