/*
 * Click listener for the tvGet view. onClick builds an AndroidAopJoinPoint once, lazily, and hands
 * every click to it so the TrackOnClickMatch aspect can run around the real handler. The join
 * point reaches that handler through the Invoke453740837ef15b87b490990dc06cfc20 class. The real
 * handler dismisses the popup and queues XpoActivationGetCenterPopup$2$1, which reports jump to
 * the SelectListener.
 */
package com.prirovik.driver.widget;

import android.view.View;

class XpoActivationGetCenterPopup$2 implements android.view.View.OnClickListener {
  /**
   * Cached join point, null until the first click. It is volatile so the double-checked locking in
   * onClick publishes a fully configured instance to other threads.
   */
  private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$fe7e7212af28bfe8669e94709d603394$$AndroidAOPField = null;
  final XpoActivationGetCenterPopup popup;

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick$$fe7e7212af28bfe8669e94709d603394$$AndroidAOP"
  )
  public final void onClick$$fe7e7212af28bfe8669e94709d603394$$AndroidAOP(View v) {
    // The Runnable goes to dismissWith rather than being run here, so jump is reported after the
    // dismiss instead of while the popup is still showing.
    this.popup.dismissWith(new XpoActivationGetCenterPopup$2$1(this));
  }

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick"
  )
  public void onClick(View v) {
    // Routes the click through the AOP join point so the click tracking runs around the handler
    try {
      // The first null check skips the lock on every later click. The second check inside the lock
      // stops two racing threads from each building a join point.
      if (this.onClick$$fe7e7212af28bfe8669e94709d603394$$AndroidAOPField == null) {
        synchronized (this) {
          if (this.onClick$$fe7e7212af28bfe8669e94709d603394$$AndroidAOPField == null) {
            com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint _aop_ajp = null;
            _aop_ajp = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint(
                "com_prirovik_driver_widget_XpoActivationGetCenterPopup$2$Invoke453740837ef15b87b490990dc06cfc20",
                XpoActivationGetCenterPopup$2.class,
                "onClick",
                "onClick$$fe7e7212af28bfe8669e94709d603394$$AndroidAOP",
                false,
                this
            );
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setArgClasses(new Class[]{android.view.View.class});
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setParamNames(new String[]{"v"});
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setReturnClass(void.class);
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setInvokeMethod(new XpoActivationGetCenterPopup$2$Invoke453740837ef15b87b490990dc06cfc20(),false);
            // The field is assigned only after every setter above has run, so a thread reading it
            // without the lock never sees a half-configured join point.
            this.onClick$$fe7e7212af28bfe8669e94709d603394$$AndroidAOPField = _aop_ajp;
          }
        }
      }
      // The click view is the single argument, matching setArgClasses and setParamNames above. The
      // real handler is reached only through the join point and its invoke class.
      this.onClick$$fe7e7212af28bfe8669e94709d603394$$AndroidAOPField.joinPointExecute(new Object[]{v},null);
    } catch (Throwable _aop_t) {
      throw sneakyThrow(_aop_t);
    }
  }

  /**
   * Rethrows any Throwable, checked ones included, without wrapping it: the cast to the type
   * variable is erased at run time. The RuntimeException return type lets callers write throw, so
   * the compiler treats that path as ending.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  XpoActivationGetCenterPopup$2( final XpoActivationGetCenterPopup popup) {
    super();
    this.popup = popup;
  }
}
