/*
 * Shows an XPopup bottom sheet with a cancel icon and an OK button. Each tap goes through an
 * AndroidAOP join point that the listener builds on first use. Cancel only dismisses. OK calls
 * selectOK(1) and then dismisses, so, unlike XpoCallPopup2, the listener runs before dismissal
 * starts.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

public class XpoCsInstallAddressPopup extends BottomPopupView {

    SelectListener listener;
    private Context context;


    /**
     * Only stores the arguments; views are wired in onCreate.
     */
    public XpoCsInstallAddressPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        // Base setup runs before the view lookups below.
        super.onCreate();
        // The layout must contain iv_cancel and tv_ok, or findViewById returns null and setting
        // the listener throws.
        findViewById(R.id.iv_cancel).setOnClickListener(new CancelClickListener());
        findViewById(R.id.tv_ok).setOnClickListener(new OkClickListener());
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected int getImplLayoutId() {
        // Body layout for the base popup; it supplies iv_cancel and tv_ok.
        return R.layout.xpo_cs_install_address;
    }

    // Rethrows any throwable unchecked, as the join point may throw checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Each click is routed through an AOP join point so the click-tracking aspect can run first.
    class CancelClickListener implements View.OnClickListener {
        /**
         * Built once on first click; volatile so other threads see it fully configured.
         */
        private volatile AndroidAopJoinPoint joinPoint;

        @AopKeep(keepName = "onClick$$7fcd78c9292737832766cc6e306929b4$$AndroidAOP")
        public final void onClick$$7fcd78c9292737832766cc6e306929b4$$AndroidAOP(View v) {
            // Closes without notifying the listener, so cancelling gives the caller no callback.
            XpoCsInstallAddressPopup.this.dismiss();
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View v) {
            try {
                // Double-checked locking builds the point at most once per listener instance.
                if (joinPoint == null) {
                    synchronized (this) {
                        if (joinPoint == null) {
                            // Describes onClick and this listener's body method; the Invoke object
                            // set below must match this class.
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_XpoCsInstallAddressPopup$1$Invokee3c7f9551e7a5f0e628b35038fa121b9",
                                    CancelClickListener.class, "onClick",
                                    "onClick$$7fcd78c9292737832766cc6e306929b4$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"v"});
                            point.setReturnClass(void.class);
                            // Calls the body method directly on this listener.
                            point.setInvokeMethod(new XpoCsInstallAddressPopup$1$Invokee3c7f9551e7a5f0e628b35038fa121b9(), false);
                            joinPoint = point;
                        }
                    }
                }
                // Passes the clicked view as the only argument; throwables go to the catch below.
                joinPoint.joinPointExecute(new Object[]{v}, null);
            } catch (Throwable throwable) {
                // rethrow never returns normally; the original throwable propagates unchanged.
                throw rethrow(throwable);
            }
        }
    }

    class OkClickListener implements View.OnClickListener {
        private volatile AndroidAopJoinPoint joinPoint;

        @AopKeep(keepName = "onClick$$2d1f1d26492aae7653eebf05c9a37a14$$AndroidAOP")
        public final void onClick$$2d1f1d26492aae7653eebf05c9a37a14$$AndroidAOP(View v) {
            // The index is always 1, and it is delivered synchronously during the click, before
            // dismiss is called.
            if (listener != null) {
                listener.selectOK(1);
            }
            // Dismisses even when the listener is null.
            XpoCsInstallAddressPopup.this.dismiss();
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View v) {
            try {
                // Same once-only lazy setup as CancelClickListener.
                if (joinPoint == null) {
                    synchronized (this) {
                        if (joinPoint == null) {
                            // Must name this class's own Invoke and body method, not the cancel
                            // listener's.
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_XpoCsInstallAddressPopup$2$Invoke743cf729b87be777585fc6be5bbdc614",
                                    OkClickListener.class, "onClick",
                                    "onClick$$2d1f1d26492aae7653eebf05c9a37a14$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"v"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new XpoCsInstallAddressPopup$2$Invoke743cf729b87be777585fc6be5bbdc614(), false);
                            joinPoint = point;
                        }
                    }
                }
                // Runs the body through the point with the clicked view as its argument.
                joinPoint.joinPointExecute(new Object[]{v}, null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     * This popup only ever passes 1.
     */
    public interface SelectListener {
        void selectOK(int index);
    }
}
