/*
 * Click listener for a text-style button. Each instance carries the ButtonStyleListDTO of the
 * button it was attached to, so two buttons report different DTOs. onClick lazily builds an
 * AndroidAopJoinPoint and routes clicks through it to the renamed body, which dismisses the
 * dialog. The runnable $8$1 then passes the stored DTO to the listener. The join point lists
 * TrackOnClickMatch as its cut match class name.
 */
package com.prirovik.driver.activity.chuda;

import com.dalriza.common.utils.ClickUtils;

class ChuDaCenterDialog$8 implements android.view.View.OnClickListener {

  /**
   * Takes the owning dialog and the button's DTO. Both are kept final, so the reported button
   * never changes for this listener.
   */
  ChuDaCenterDialog$8(ChuDaCenterDialog dialog,
      TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO) {
    this.dialog = dialog;
    this.buttonStyleListDTO = buttonStyleListDTO;
  }

  final ChuDaCenterDialog dialog;
  /**
   * The DTO that $8$1 hands to onSubmitBtn. It is the entry from the button list that setBtnUI was
   * given for this view.
   */
  final TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO;
  /**
   * Join point built on first use and shared by later clicks. Because it is volatile, the
   * double-checked setup in onClick publishes it safely.
   */
  private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$e27110af5f0b3e764674f50b52d60cfe$$AndroidAOPField;
  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick$$e27110af5f0b3e764674f50b52d60cfe$$AndroidAOP"
  )
  public final void onClick$$e27110af5f0b3e764674f50b52d60cfe$$AndroidAOP(
      android.view.View view) {
    // Only when ClickUtils.isFastClick() returns true does the click dismiss the dialog and queue
    // the button callback.
    if (ClickUtils.isFastClick())
    {
      // The runnable keeps a reference to this listener, which lets it read buttonStyleListDTO and
      // the dialog's listener after the dismiss.
      dialog.dismissWith(new ChuDaCenterDialog$8$1(this));
    }
  }

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick"
  )
  public void onClick(android.view.View view) {
    try {
      // The unlocked check keeps later clicks lock-free. The check inside the lock stops
      // simultaneous first clicks from creating two join points.
      if (onClick$$e27110af5f0b3e764674f50b52d60cfe$$AndroidAOPField == null){
         synchronized(this){
            if (onClick$$e27110af5f0b3e764674f50b52d60cfe$$AndroidAOPField == null){
               com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint aopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_driver_activity_chuda_ChuDaCenterDialog$8$Invoke747bba46e84d18e53cee09b3d847b4e4", ChuDaCenterDialog$8.class,"onClick","onClick$$e27110af5f0b3e764674f50b52d60cfe$$AndroidAOP",false,this);
               aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
               aopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
               aopJoinPoint.setParamNames(new String[]{"view"});
               aopJoinPoint.setReturnClass(void.class);
               aopJoinPoint.setInvokeMethod(new ChuDaCenterDialog$8$Invoke747bba46e84d18e53cee09b3d847b4e4(),false);
               onClick$$e27110af5f0b3e764674f50b52d60cfe$$AndroidAOPField = aopJoinPoint;
            }
         }
      }
      // Sends the clicked View as the sole argument, matching the registered View arg class and
      // "view" parameter name.
      onClick$$e27110af5f0b3e764674f50b52d60cfe$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
    } catch (Throwable e) {
      sneakyThrow(e);
    }
  }

  /**
   * Rethrows the caught Throwable as is. The erased generic cast lets checked exceptions pass
   * without wrapping.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
