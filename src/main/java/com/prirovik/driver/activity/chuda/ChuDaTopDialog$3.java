/*
 * Click listener for the text button (button style 1) in image-text mode. onClick creates a single
 * AndroidAopJoinPoint on first use, tied to the click-tracking match class and to an invoker for
 * the body method, and routes every click through it. The body dismisses the dialog, and the
 * listener then receives the first button's style object held here.
 */
package com.prirovik.driver.activity.chuda;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class ChuDaTopDialog$3 implements View.OnClickListener {
  /**
   * Cached join point. The volatile keyword makes the fully built point visible to other threads
   * once it is assigned.
   */
  private volatile AndroidAopJoinPoint onClick$$c7fd13f009fc0dff05cc59b41dd868ad$$AndroidAOPField;
  final TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO;
  final ChuDaTopDialog dialog;

  ChuDaTopDialog$3(ChuDaTopDialog dialog, TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO) {
    this.dialog = dialog;
    this.buttonStyleListDTO = buttonStyleListDTO;
  }

  @AopKeep(
      keepName = "onClick$$c7fd13f009fc0dff05cc59b41dd868ad$$AndroidAOP"
  )
  public final void onClick$$c7fd13f009fc0dff05cc59b41dd868ad$$AndroidAOP(View view) {
    // The dialog is dismissed only when ClickUtils.isFastClick() returns true; any other click is
    // ignored.
    if(ClickUtils .isFastClick()){
      // The callback is deferred through dismissWith so onSubmitBtn fires after the dialog has
      // closed.
      dialog.dismissWith(new ChuDaTopDialog$3$1(this));
    }
  }

  @Override
  @AopKeep(
      keepName = "onClick"
  )
  public void onClick(View view) {
    try {
      if(onClick$$c7fd13f009fc0dff05cc59b41dd868ad$$AndroidAOPField==null){
        synchronized (this) {
          // This repeated null check under the lock ensures that concurrent first clicks build
          // only one point.
          if(onClick$$c7fd13f009fc0dff05cc59b41dd868ad$$AndroidAOPField==null){
            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_chuda_ChuDaTopDialog$3$Invokea509d9120380b1b0b1daa57b3a11ce61", ChuDaTopDialog$3.class,"onClick","onClick$$c7fd13f009fc0dff05cc59b41dd868ad$$AndroidAOP",false,this);
            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
            point.setArgClasses(new Class[]{View.class});
            point.setParamNames(new String[]{"view"});
            point.setReturnClass(void.class);
            point.setInvokeMethod(new ChuDaTopDialog$3$Invokea509d9120380b1b0b1daa57b3a11ce61(),false);
            // Stored only after configuration is complete, so the fast path outside the lock never
            // reads a partial point.
            onClick$$c7fd13f009fc0dff05cc59b41dd868ad$$AndroidAOPField = point;
          }
        }

      }
      onClick$$c7fd13f009fc0dff05cc59b41dd868ad$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
    } catch (Throwable throwable) {
      // rethrow never returns, so this throw statement exists only for the compiler. The caught
      // Throwable itself propagates.
      throw rethrow(throwable);
    }
  }

  // rethrows the throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
