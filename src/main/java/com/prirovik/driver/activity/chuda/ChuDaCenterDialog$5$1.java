/*
 * Runnable handed to dismissWith by the image click handler. If the dialog holds a listener, it
 * passes the dialog's imgStyleDTO to onSubmitImg; otherwise it does nothing.
 */
package com.prirovik.driver.activity.chuda;

class ChuDaCenterDialog$5$1 implements Runnable {

  ChuDaCenterDialog$5$1(ChuDaCenterDialog$5 clickHandler) {
    this.clickHandler = clickHandler;
  }

  final ChuDaCenterDialog$5 clickHandler;
  public void run() {
    if(clickHandler.dialog.listener != null){
                                                 clickHandler.dialog.listener.onSubmitImg(clickHandler.dialog.imgStyleDTO);
                                               }
  }
}
