/*
 * Click listener on the image of the image-only template. It routes each click through a lazily
 * built AndroidAopJoinPoint to the renamed body, which dismisses the dialog with a follow-up
 * runnable. That runnable ($5$1) then reports the image style to the dialog's listener. The join
 * point lists TrackOnClickMatch as its cut match class name and reaches the body through the
 * paired Invoke class.
 */
package com.prirovik.driver.activity.chuda;

import com.dalriza.common.utils.ClickUtils;

class ChuDaCenterDialog$5 implements android.view.View.OnClickListener {

  ChuDaCenterDialog$5(ChuDaCenterDialog dialog) {
    this.dialog = dialog;
  }

  final ChuDaCenterDialog dialog;
  /**
   * Created on the first click and kept for later ones. It is volatile so the double-checked
   * assignment in onClick is published safely.
   */
  private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$c24f6a43dc895a10ac6669727d0b18f4$$AndroidAOPField;
  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick$$c24f6a43dc895a10ac6669727d0b18f4$$AndroidAOP"
  )
  public final void onClick$$c24f6a43dc895a10ac6669727d0b18f4$$AndroidAOP(
      android.view.View view) {
    // Only a click for which ClickUtils.isFastClick() returns true dismisses the dialog and queues
    // the image callback.
    if (ClickUtils.isFastClick())
    {
      // The listener is notified inside the runnable given to dismissWith rather than directly
      // here.
      dialog.dismissWith(new ChuDaCenterDialog$5$1(this));
    }
  }

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick"
  )
  public void onClick(android.view.View view) {
    try {
      // Lock-free fast path once the join point exists. The inner null test keeps two racing first
      // clicks from building two join points.
      if (onClick$$c24f6a43dc895a10ac6669727d0b18f4$$AndroidAOPField == null){
         synchronized(this){
            if (onClick$$c24f6a43dc895a10ac6669727d0b18f4$$AndroidAOPField == null){
               com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint aopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_driver_activity_chuda_ChuDaCenterDialog$5$Invoke0078c97359c2f8c925b7f45d6ed5fd00", ChuDaCenterDialog$5.class,"onClick","onClick$$c24f6a43dc895a10ac6669727d0b18f4$$AndroidAOP",false,this);
               aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
               aopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
               aopJoinPoint.setParamNames(new String[]{"view"});
               aopJoinPoint.setReturnClass(void.class);
               aopJoinPoint.setInvokeMethod(new ChuDaCenterDialog$5$Invoke0078c97359c2f8c925b7f45d6ed5fd00(),false);
               onClick$$c24f6a43dc895a10ac6669727d0b18f4$$AndroidAOPField = aopJoinPoint;
            }
         }
      }
      // Passes the clicked View as the single argument expected by the configured arg classes.
      onClick$$c24f6a43dc895a10ac6669727d0b18f4$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
    } catch (Throwable e) {
      sneakyThrow(e);
    }
  }

  /**
   * Rethrows any Throwable unwrapped. The erased cast lets checked exceptions escape onClick.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
