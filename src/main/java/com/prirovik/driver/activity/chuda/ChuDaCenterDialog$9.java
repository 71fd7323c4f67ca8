/*
 * Click listener for an image-style button; it mirrors the text-button listener but is attached to
 * the ImageView. Each instance keeps the ButtonStyleListDTO of its own button. onClick passes
 * clicks through a lazily built AndroidAopJoinPoint to the renamed body, which dismisses the
 * dialog. The runnable $9$1 then sends the DTO to onSubmitBtn. The join point lists
 * TrackOnClickMatch as its cut match class name.
 */
package com.prirovik.driver.activity.chuda;

import com.dalriza.common.utils.ClickUtils;

class ChuDaCenterDialog$9 implements android.view.View.OnClickListener {

  /**
   * Stores the dialog and the DTO of the image button this listener belongs to.
   */
  ChuDaCenterDialog$9(ChuDaCenterDialog dialog,
      TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO) {
    this.dialog = dialog;
    this.buttonStyleListDTO = buttonStyleListDTO;
  }

  final ChuDaCenterDialog dialog;
  /**
   * Read by $9$1 after dismissal and passed to onSubmitBtn, so the image button reports through
   * the same callback as a text button.
   */
  final TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO;
  /**
   * Created once on the first click. It is volatile so other threads see it only after it is fully
   * configured.
   */
  private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$727ddc80f3e8f845c09fd6396a8adac0$$AndroidAOPField;
  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick$$727ddc80f3e8f845c09fd6396a8adac0$$AndroidAOP"
  )
  public final void onClick$$727ddc80f3e8f845c09fd6396a8adac0$$AndroidAOP(
      android.view.View view) {
    // The dismiss and callback happen only when ClickUtils.isFastClick() returns true.
    if (ClickUtils.isFastClick())
    {
      // The callback runs from the runnable given to dismissWith, not inline in the click.
      dialog.dismissWith(new ChuDaCenterDialog$9$1(this));
    }
  }

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick"
  )
  public void onClick(android.view.View view) {
    try {
      // The first test avoids locking after setup. The repeated test under the lock makes sure
      // only one join point is ever assigned.
      if (onClick$$727ddc80f3e8f845c09fd6396a8adac0$$AndroidAOPField == null){
         synchronized(this){
            if (onClick$$727ddc80f3e8f845c09fd6396a8adac0$$AndroidAOPField == null){
               com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint aopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_driver_activity_chuda_ChuDaCenterDialog$9$Invoke702c86a0c5768a3d64254e54eebfdd76", ChuDaCenterDialog$9.class,"onClick","onClick$$727ddc80f3e8f845c09fd6396a8adac0$$AndroidAOP",false,this);
               aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
               aopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
               aopJoinPoint.setParamNames(new String[]{"view"});
               aopJoinPoint.setReturnClass(void.class);
               aopJoinPoint.setInvokeMethod(new ChuDaCenterDialog$9$Invoke702c86a0c5768a3d64254e54eebfdd76(),false);
               onClick$$727ddc80f3e8f845c09fd6396a8adac0$$AndroidAOPField = aopJoinPoint;
            }
         }
      }
      // The clicked View is wrapped as the single argument the join point was configured for.
      onClick$$727ddc80f3e8f845c09fd6396a8adac0$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
    } catch (Throwable e) {
      sneakyThrow(e);
    }
  }

  /**
   * Throws the Throwable unchanged. Because the cast to T is erased, checked exceptions escape
   * onClick undeclared.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
