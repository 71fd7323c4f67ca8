/*
 * Runnable handed to dismissWith by the submit listener. When run, it reads the seek bar at that
 * moment and reports the type and the seek position plus minAmount to the listener, if there is
 * one.
 */
package com.prirovik.driver.widget;

class RangeType1Popup$3$1 implements Runnable {
  final RangeType1Popup$3 this$1;

  RangeType1Popup$3$1(RangeType1Popup$3 this$1) {
    this.this$1 = this$1;
  }

  public void run() {
    if(this.this$1.this$0.listener!=null){
      this.this$1.this$0.listener.selectOK(this.this$1.this$0.type,this.this$1.val$seekBar.getProgress()+this.this$1.this$0.minAmount);
    }
  }
}
