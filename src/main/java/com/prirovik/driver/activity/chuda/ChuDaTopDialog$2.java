/*
 * Click listener for the image in image-only mode. onClick builds one AndroidAopJoinPoint on first
 * use, registers the click-tracking match class and an invoker for the body method, and then sends
 * each click through it. The body dismisses the dialog and, after dismissal, hands the captured
 * image style to the dialog's listener.
 */
package com.prirovik.driver.activity.chuda;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class ChuDaTopDialog$2 implements View.OnClickListener {
  /**
   * Cached join point. It is volatile so that a thread which sees it non-null also sees its fully
   * configured state.
   */
  private volatile AndroidAopJoinPoint onClick$$483a22b36600afc6d692455557703446$$AndroidAOPField;
  final TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO;
  final ChuDaTopDialog dialog;

  ChuDaTopDialog$2(ChuDaTopDialog dialog, TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO) {
    this.dialog = dialog;
    this.imgStyleDTO = imgStyleDTO;
  }

  @AopKeep(
      keepName = "onClick$$483a22b36600afc6d692455557703446$$AndroidAOP"
  )
  public final void onClick$$483a22b36600afc6d692455557703446$$AndroidAOP(View view) {
    // The dialog is dismissed only when ClickUtils.isFastClick() returns true; otherwise the click
    // does nothing.
    if(ClickUtils .isFastClick()){
      // dismissWith runs the Runnable once the popup has dismissed, so the listener is called
      // after the dialog is gone.
      dialog.dismissWith(new ChuDaTopDialog$2$1(this));

    }
  }

  @Override
  @AopKeep(
      keepName = "onClick"
  )
  public void onClick(View view) {
    try {
      if(onClick$$483a22b36600afc6d692455557703446$$AndroidAOPField==null){
        synchronized (this) {
          // Checking again inside the lock stops two racing first clicks from building two join
          // points.
          if(onClick$$483a22b36600afc6d692455557703446$$AndroidAOPField==null){
            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_chuda_ChuDaTopDialog$2$Invokecf5bc0abf72168b927132290feb19c15", ChuDaTopDialog$2.class,"onClick","onClick$$483a22b36600afc6d692455557703446$$AndroidAOP",false,this);
            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
            point.setArgClasses(new Class[]{View.class});
            point.setParamNames(new String[]{"view"});
            point.setReturnClass(void.class);
            point.setInvokeMethod(new ChuDaTopDialog$2$Invokecf5bc0abf72168b927132290feb19c15(),false);
            // Assigned last, after every setter, so the unlocked null check never sees a
            // half-configured point.
            onClick$$483a22b36600afc6d692455557703446$$AndroidAOPField = point;
          }
        }

      }
      onClick$$483a22b36600afc6d692455557703446$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
    } catch (Throwable throwable) {
      // rethrow always throws, so this throw only satisfies the compiler. The original Throwable
      // propagates unwrapped.
      throw rethrow(throwable);
    }
  }

  // rethrows the throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
