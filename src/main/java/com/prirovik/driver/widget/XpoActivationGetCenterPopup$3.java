/*
 * Click listener for the tvSubmit view. Clicks go through a lazily built AndroidAopJoinPoint
 * carrying the TrackOnClickMatch cut, which reaches the real handler via the
 * Invokefcd53b1c11ca6588d170df349cadeae9 class. That handler writes to the popup's isSelected and
 * ivSelect, state it shares with the ivSelect toggle. When ClickUtils.isFastClick returns true, it
 * dismisses the popup and queues XpoActivationGetCenterPopup$3$1, which reports submit.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.prirovik.driver.R;

class XpoActivationGetCenterPopup$3 implements android.view.View.OnClickListener {
  /**
   * Cached join point, created on the first click. It is volatile so the double-checked locking in
   * onClick publishes a fully built instance.
   */
  private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$377df647f1a4b35808705acd0a498dc0$$AndroidAOPField = null;
  final XpoActivationGetCenterPopup popup;

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick$$377df647f1a4b35808705acd0a498dc0$$AndroidAOP"
  )
  public final void onClick$$377df647f1a4b35808705acd0a498dc0$$AndroidAOP(View v) {
    // The handler acts only when isFastClick returns true. On false, the click does nothing: no
    // check mark, no dismiss and no submit.
    if (ClickUtils.isFastClick()) {
      // Submitting forces the agreement into the checked state. If it is already checked, the flag
      // and icon are left as they are; otherwise both are set before dismissing, so isSelected is
      // true by the time submit is reported.
      if (!popup.isSelected) {
        popup.isSelected = true;
        popup.ivSelect.setImageResource(R.mipmap.ic_address_checked);
      }

      // submit is reported through the Runnable once dismissWith has finished the dismiss, not
      // while the popup is still on screen.
      popup.dismissWith(new XpoActivationGetCenterPopup$3$1(this));
    }

  }

  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(
      keepName = "onClick"
  )
  public void onClick(View v) {
    // Routes the click through the AOP join point so the click tracking runs around the handler
    try {
      // Double-checked lazy build: the outer check avoids the lock on most clicks, and the inner
      // one prevents a second join point from being built.
      if (this.onClick$$377df647f1a4b35808705acd0a498dc0$$AndroidAOPField == null) {
        synchronized (this) {
          if (this.onClick$$377df647f1a4b35808705acd0a498dc0$$AndroidAOPField == null) {
            com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint _aop_ajp = null;
            _aop_ajp = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint(
                "com_prirovik_driver_widget_XpoActivationGetCenterPopup$3$Invokefcd53b1c11ca6588d170df349cadeae9",
                XpoActivationGetCenterPopup$3.class,
                "onClick",
                "onClick$$377df647f1a4b35808705acd0a498dc0$$AndroidAOP",
                false,
                this
            );
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setArgClasses(new Class[]{android.view.View.class});
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setParamNames(new String[]{"v"});
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setReturnClass(void.class);
            ((com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint)_aop_ajp).setInvokeMethod(new XpoActivationGetCenterPopup$3$Invokefcd53b1c11ca6588d170df349cadeae9(),false);
            // The field is published only after the invoke method and metadata are set, so
            // unlocked readers see a complete join point.
            this.onClick$$377df647f1a4b35808705acd0a498dc0$$AndroidAOPField = _aop_ajp;
          }
        }
      }
      // Every click runs through the join point with the view as its only argument.
      this.onClick$$377df647f1a4b35808705acd0a498dc0$$AndroidAOPField.joinPointExecute(new Object[]{v},null);
    } catch (Throwable _aop_t) {
      throw sneakyThrow(_aop_t);
    }
  }

  /**
   * Rethrows any Throwable, checked or not, unwrapped, through an erased generic cast. The return
   * type exists only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  XpoActivationGetCenterPopup$3( final XpoActivationGetCenterPopup popup) {
    super();
    this.popup = popup;
  }
}
