/*
 * Runs after an image-button dismissal and passes the button's style to the dialog's listener when
 * one is set.
 */
package com.prirovik.driver.activity.chuda;

class ChuDaTopDialog$4$1 implements Runnable {
  final ChuDaTopDialog$4 owner;

  ChuDaTopDialog$4$1(ChuDaTopDialog$4 clickListener) {
    owner = clickListener;
  }

  @Override
  public void run() {
    if(owner.dialog.listener!=null){
      owner.dialog.listener.onSubmitBtn(owner.buttonStyleListDTO);
    }
  }
}
