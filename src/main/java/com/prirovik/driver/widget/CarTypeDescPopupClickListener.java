/*
 * Handles the OK tap of CarTypeDescPopup by routing it through a lazily created
 * AndroidAopJoinPoint. The join point's adapter, CarTypeDescPopupClickListenerInvoke, calls the
 * real handler. That handler asks the popup to dismiss and hands it a
 * CarTypeDescPopupClickListenerRunnable, so selectOK runs only after dismissal. Each listener
 * instance builds its join point at most once, using double-checked locking.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class CarTypeDescPopupClickListener implements View.OnClickListener{

  /**
   * Volatile so the unsynchronized null check sees a fully built join point once another thread
   * has published it.
   */
  private volatile AndroidAopJoinPoint onClick$$e5ad789d72056665956416936e40acd2$$AndroidAOPField;
  /**
   * Package-visible so the runnable can reach the popup's listener through this object.
   */
  final CarTypeDescPopup popup;

    CarTypeDescPopupClickListener(CarTypeDescPopup popup) {
      this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$e5ad789d72056665956416936e40acd2$$AndroidAOP")
      public final void onClick$$e5ad789d72056665956416936e40acd2$$AndroidAOP(View v) {
        // dismissWith runs the runnable after the dismiss completes, so the listener hears about
        // the tap once the popup is gone. The other popups here call their listener right away.
        popup.dismissWith(new CarTypeDescPopupClickListenerRunnable(this));
      }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            // The join point is built once and routes the click through the tracking cut
            if (onClick$$e5ad789d72056665956416936e40acd2$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$e5ad789d72056665956416936e40acd2$$AndroidAOPField == null) {
                        // Names the adapter key, this class, the intercepted onClick method and
                        // the handler that the adapter finally calls.
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_CarTypeDescPopup$1$Invokedd6f339f731d2c0b19f8944aed83abeb",
                                CarTypeDescPopupClickListener.class, "onClick",
                                "onClick$$e5ad789d72056665956416936e40acd2$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        // The adapter casts its target to this class, so the join point must be
                        // created with this listener as the target.
                        point.setInvokeMethod(new CarTypeDescPopupClickListenerInvoke(), false);
                        onClick$$e5ad789d72056665956416936e40acd2$$AndroidAOPField = point;
                    }
                }
            }
            // The view is the single argument, which matches the one View parameter declared just
            // above.
            onClick$$e5ad789d72056665956416936e40acd2$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static because it uses no instance state. The unchecked cast lets a checked throwable pass
     * through unchanged, and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
