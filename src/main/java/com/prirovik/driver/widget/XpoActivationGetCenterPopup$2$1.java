/*
 * Runnable that the tvGet listener passes to dismissWith. When run, it calls jump on the popup's
 * SelectListener, and does nothing if the listener is null.
 */
package com.prirovik.driver.widget;

class XpoActivationGetCenterPopup$2$1 implements java.lang.Runnable {
  final XpoActivationGetCenterPopup$2 clickListener;

  public void run() {
    if (null != this.clickListener.popup.selectListener) {
      this.clickListener.popup.selectListener.jump();
    }

  }

  XpoActivationGetCenterPopup$2$1( final XpoActivationGetCenterPopup$2 clickListener) {
    this.clickListener = clickListener;
  }
}
