/*
 * Runnable handed to dismissWith by the image-button click handler. If the dialog has a listener,
 * it calls onSubmitBtn with the DTO stored on that handler.
 */
package com.prirovik.driver.activity.chuda;

class ChuDaCenterDialog$9$1 implements Runnable {

  ChuDaCenterDialog$9$1(ChuDaCenterDialog$9 clickHandler) {
    this.clickHandler = clickHandler;
  }

  final ChuDaCenterDialog$9 clickHandler;
  public void run() {
    if(clickHandler.dialog.listener != null){
                                                                   clickHandler.dialog.listener.onSubmitBtn(clickHandler.buttonStyleListDTO);
                                                                 }
  }
}
