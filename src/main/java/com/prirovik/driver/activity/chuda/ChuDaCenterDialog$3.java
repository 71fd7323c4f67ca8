/*
 * Click listener for the dialog's bottom close icon, structured like the top-right one. onClick
 * builds a single AndroidAopJoinPoint on first use and sends each click through it. The join point
 * reaches the renamed onClick$$…$$AndroidAOP body through the paired Invoke class and lists
 * TrackOnClickMatch as its cut match class name.
 */
package com.prirovik.driver.activity.chuda;

import com.dalriza.common.utils.ClickUtils;

class ChuDaCenterDialog$3 implements android.view.View.OnClickListener {

  ChuDaCenterDialog$3(ChuDaCenterDialog dialog) {
    this.dialog = dialog;
  }

  final ChuDaCenterDialog dialog;
  /**
   * Lazily created join point, shared by every later click on this listener. The volatile keyword
   * makes the double-checked publication in onClick see a complete object.
   */
  private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$791255ae40872025e7f353f92e3be952$$AndroidAOPField;
  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick$$791255ae40872025e7f353f92e3be952$$AndroidAOP"
  )
  public final void onClick$$791255ae40872025e7f353f92e3be952$$AndroidAOP(
      android.view.View view) {
    // Dismisses only when ClickUtils.isFastClick() returns true; any other click is ignored.
    if (ClickUtils.isFastClick())
    {
      dialog.dismiss();
    }
  }

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick"
  )
  public void onClick(android.view.View view) {
    try {
      // The first check avoids the lock on every click after the first. The re-check inside the
      // lock keeps concurrent first calls from creating a second join point.
      if (onClick$$791255ae40872025e7f353f92e3be952$$AndroidAOPField == null){
         synchronized(this){
            if (onClick$$791255ae40872025e7f353f92e3be952$$AndroidAOPField == null){
               com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint aopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_driver_activity_chuda_ChuDaCenterDialog$3$Invoke2e57cb48efd49447ca34fda94bfe0426", ChuDaCenterDialog$3.class,"onClick","onClick$$791255ae40872025e7f353f92e3be952$$AndroidAOP",false,this);
               aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
               aopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
               aopJoinPoint.setParamNames(new String[]{"view"});
               aopJoinPoint.setReturnClass(void.class);
               aopJoinPoint.setInvokeMethod(new ChuDaCenterDialog$3$Invoke2e57cb48efd49447ca34fda94bfe0426(),false);
               onClick$$791255ae40872025e7f353f92e3be952$$AndroidAOPField = aopJoinPoint;
            }
         }
      }
      // Wraps the View in a one-element array, matching the arg class, parameter name and void
      // return class configured above.
      onClick$$791255ae40872025e7f353f92e3be952$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
    } catch (Throwable e) {
      sneakyThrow(e);
    }
  }

  /**
   * Throws the given Throwable as is. Generic erasure turns the cast to T into a no-op, so checked
   * exceptions pass through undeclared.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
