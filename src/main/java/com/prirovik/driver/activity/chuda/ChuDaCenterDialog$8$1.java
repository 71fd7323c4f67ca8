/*
 * Runnable handed to dismissWith by the text-button click handler. When the dialog's listener is
 * not null, it passes the button DTO captured by that handler to onSubmitBtn.
 */
package com.prirovik.driver.activity.chuda;

class ChuDaCenterDialog$8$1 implements Runnable {

  ChuDaCenterDialog$8$1(ChuDaCenterDialog$8 clickHandler) {
    this.clickHandler = clickHandler;
  }

  final ChuDaCenterDialog$8 clickHandler;
  public void run() {
    if(clickHandler.dialog.listener != null){
                                                                   clickHandler.dialog.listener.onSubmitBtn(clickHandler.buttonStyleListDTO);
                                                                 }
  }
}
