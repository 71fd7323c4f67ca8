/*
 * Click listener for the ivClose view. onClick lazily builds one AndroidAopJoinPoint with the
 * TrackOnClickMatch cut and passes each click through it. The join point then calls the real
 * handler via the Invokef8d179bdea71ca74afe94ae835b683ff class. The handler dismisses the popup
 * and queues XpoActivationGetCenterPopup$4$1, which calls cancel on the SelectListener. It does
 * not touch isSelected.
 */
package com.prirovik.driver.widget;

import android.view.View;

class XpoActivationGetCenterPopup$4 implements android.view.View.OnClickListener {
  /**
   * Cached join point, null until the first click. It is volatile so the double-checked locking in
   * onClick is correct across threads.
   */
  private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$19d282640cdd39ea5047dbabd0c0e418$$AndroidAOPField = null;
  final XpoActivationGetCenterPopup popup;

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick$$19d282640cdd39ea5047dbabd0c0e418$$AndroidAOP"
  )
  public final void onClick$$19d282640cdd39ea5047dbabd0c0e418$$AndroidAOP(View v) {
    // cancel is delivered by the Runnable after dismissWith completes the dismiss, so the caller's
    // reaction comes after the popup is gone.
    this.popup.dismissWith(new XpoActivationGetCenterPopup$4$1(this));
  }

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick"
  )
  public void onClick(View v) {
    // Routes the click through the AOP join point so the click tracking runs around the handler
    try {
      // The outer check skips the lock once the join point exists. The inner check under the lock
      // keeps a second thread from building another one.
      if (this.onClick$$19d282640cdd39ea5047dbabd0c0e418$$AndroidAOPField == null) {
        synchronized (this) {
          if (this.onClick$$19d282640cdd39ea5047dbabd0c0e418$$AndroidAOPField == null) {
            com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint _aop_ajp = null;
            _aop_ajp = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint(
                "com_prirovik_driver_widget_XpoActivationGetCenterPopup$4$Invokef8d179bdea71ca74afe94ae835b683ff",
                XpoActivationGetCenterPopup$4.class,
                "onClick",
                "onClick$$19d282640cdd39ea5047dbabd0c0e418$$AndroidAOP",
                false,
                this
            );
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setArgClasses(new Class[]{android.view.View.class});
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setParamNames(new String[]{"v"});
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setReturnClass(void.class);
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setInvokeMethod(new XpoActivationGetCenterPopup$4$Invokef8d179bdea71ca74afe94ae835b683ff(),false);
            // The field is written last, after all configuration, so a thread that sees it
            // non-null sees a ready join point.
            this.onClick$$19d282640cdd39ea5047dbabd0c0e418$$AndroidAOPField = _aop_ajp;
          }
        }
      }
      // Hands the click view to the join point as its only argument. The handler runs from inside
      // the join point, not directly from here.
      this.onClick$$19d282640cdd39ea5047dbabd0c0e418$$AndroidAOPField.joinPointExecute(new Object[]{v},null);
    } catch (Throwable _aop_t) {
      throw sneakyThrow(_aop_t);
    }
  }

  /**
   * Rethrows the caught Throwable unchanged, checked types included, because the cast to T is
   * erased. The RuntimeException return type only lets the caller write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  XpoActivationGetCenterPopup$4( final XpoActivationGetCenterPopup popup) {
    super();
    this.popup = popup;
  }
}
