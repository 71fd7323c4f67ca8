/*
 * Runnable that the tvSubmit listener passes to dismissWith. When run, it calls submit on the
 * popup's SelectListener, and does nothing if the listener is null.
 */
package com.prirovik.driver.widget;

class XpoActivationGetCenterPopup$3$1 implements java.lang.Runnable {
  final XpoActivationGetCenterPopup$3 clickListener;

  public void run() {
    if (null != this.clickListener.popup.selectListener) {
      this.clickListener.popup.selectListener.submit();
    }

  }

  XpoActivationGetCenterPopup$3$1( final XpoActivationGetCenterPopup$3 clickListener) {
    this.clickListener = clickListener;
  }
}
