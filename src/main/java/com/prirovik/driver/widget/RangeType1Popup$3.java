/*
 * Click listener for the popup's submit button, holding the popup and its seek bar. A click enters
 * onClick, which builds one join point per listener, tied to the click-tracking match class and to
 * this package's invoker, and then executes it with the View. The invoker calls the $$AndroidAOP
 * handler, which closes the popup through dismissWith and leaves the report to
 * RangeType1Popup$3$1. Any Throwable from the join point is rethrown unchanged.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.dalriza.common.widget.MSeekBar;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class RangeType1Popup$3 implements View.OnClickListener {

  final RangeType1Popup this$0;

  final MSeekBar val$seekBar;

  /**
   * The real click body, kept under this exact name so the invoker can reach it.
   */
  @AopKeep(keepName = "onClick$$42fe110dae95614b4d23c301d62efb68$$AndroidAOP")
  public final void onClick$$42fe110dae95614b4d23c301d62efb68$$AndroidAOP(View v) {

    this.this$0.dismissWith(new RangeType1Popup$3$1(   this));
  }

  /**
   * Volatile so that a join point published under the lock is seen fully configured by any thread
   * that reads it.
   */
  private volatile AndroidAopJoinPoint onClick$$42fe110dae95614b4d23c301d62efb68$$AndroidAOPField;

  RangeType1Popup$3(RangeType1Popup this$0, MSeekBar seekBar) {
      this.this$0 = this$0;
    val$seekBar = seekBar;
  }

  // Routes the click through the click-tracking join point, which then calls the handler above
  @Override
  @AopKeep(keepName = "onClick")
  public void onClick(View v) {
    // Double-checked lazy setup: the first click builds the join point under the lock, and later
    // clicks reuse the stored one.
    try{
      if (onClick$$42fe110dae95614b4d23c301d62efb68$$AndroidAOPField == null) {
        synchronized (RangeType1Popup$3.this) {
          if (onClick$$42fe110dae95614b4d23c301d62efb68$$AndroidAOPField == null) {
            AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint(
              /*InvokeMethod*/"com_prirovik_driver_widget_RangeType1Popup$3$Invokecff639d83673866e9ee006bcde7d4355",
             RangeType1Popup$3.class,"onClick", "onClick$$42fe110dae95614b4d23c301d62efb68$$AndroidAOP",false,this);
            joinPoint.setCutMatchClassNames(new String[]{/*CutMatch*/"com.dalriza.common.implement.track.TrackOnClickMatch"});	joinPoint.setArgClasses(new Class[]{/*ArgClasses*/android.view.View.class});
            joinPoint.setParamNames(new String[]{/*ParamNames*/"v"});
            joinPoint.setReturnClass(/*ReturnClass*/void.class);
            // This listener hands over an invoker instance, while the anonymous listeners in the
            // popup pass null and give only the invoker's name.
            joinPoint.setInvokeMethod(new /*InvokeMethod*/RangeType1Popup$3$Invokecff639d83673866e9ee006bcde7d4355(),false);

            onClick$$42fe110dae95614b4d23c301d62efb68$$AndroidAOPField = joinPoint;
          }
        }
      }
      onClick$$42fe110dae95614b4d23c301d62efb68$$AndroidAOPField.joinPointExecute(new Object[]{v},null);
    }catch (Throwable $void$throwable) {
      // rethrow always throws, so this throw only ends the path, and checked Throwables leave
      // onClick unwrapped.
      throw rethrow($void$throwable);
    }
  }
private static  <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      throw (T)exception;
    }
}
