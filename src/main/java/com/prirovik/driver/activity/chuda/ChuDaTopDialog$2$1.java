/*
 * Runs after an image-click dismissal and passes the image style to the dialog's listener when one
 * is set.
 */
package com.prirovik.driver.activity.chuda;

class ChuDaTopDialog$2$1 implements Runnable {
  final ChuDaTopDialog$2 owner;

  ChuDaTopDialog$2$1(ChuDaTopDialog$2 clickListener) {
    owner = clickListener;
  }

  @Override
  public void run() {
    if(owner.dialog.listener!=null){
      owner.dialog.listener.onSubmitImg(owner.imgStyleDTO);
    }
  }
}
