/*
 * Runs after a text-button dismissal and passes the button's style to the dialog's listener when
 * one is set.
 */
package com.prirovik.driver.activity.chuda;

class ChuDaTopDialog$3$1 implements Runnable {
  final ChuDaTopDialog$3 owner;

  ChuDaTopDialog$3$1(ChuDaTopDialog$3 clickListener) {
    owner = clickListener;
  }

  @Override
  public void run() {
    if(owner.dialog.listener!=null){
      owner.dialog.listener.onSubmitBtn(owner.buttonStyleListDTO);
    }
  }
}
