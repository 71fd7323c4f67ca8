/*
 * Bubble popup with two actions that forwards a tap on either one to the caller's SelectListener
 * and then closes. Each tap goes from onClick into a per-listener AndroidAopJoinPoint, which is
 * built lazily, runs the configured click cut, and reaches the real handler through one of the two
 * InvokeMethod adapters. That handler calls selectSet or selectDel and then dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.prirovik.driver.R;

/**
 * Description: 带气泡的Attachpopup
 */
public class BubbleAttachPopup extends BubbleAttachPopupView {

    /**
     * Each method is called once per tap on its action, before the popup starts dismissing.
     */
    public interface SelectListener {
        void selectSet();
        void selectDel();
    }
    /**
     * Must be non-null: both handlers call it without a check.
     */
    SelectListener listener;

    public BubbleAttachPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bubble_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(getResources().getColor(R.color.color_tou));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 6));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));

        // tv triggers the set action and tv1 the delete action. Each gets its own listener
        // instance, and each instance holds its own join point.
        findViewById(R.id.tv).setOnClickListener(new SetClickListener());

        findViewById(R.id.tv1).setOnClickListener(new DelClickListener());
    }

    /**
     * Inner class so the handler can reach the popup's listener and dismiss.
     */
    class SetClickListener implements View.OnClickListener {
        /**
         * Volatile so that a join point published inside the synchronized block is seen fully
         * built by a later unsynchronized read.
         */
        private volatile AndroidAopJoinPoint onClick$$af5035dda5ff8ae53c9b2c7611a3a6d7$$AndroidAOPField;

        @AopKeep(keepName = "onClick$$af5035dda5ff8ae53c9b2c7611a3a6d7$$AndroidAOP")
        public final void onClick$$af5035dda5ff8ae53c9b2c7611a3a6d7$$AndroidAOP(View view) {
            listener.selectSet();
            dismiss();
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View view) {
            try {
                // The join point is built once and routes the click through the tracking cut
                if (onClick$$af5035dda5ff8ae53c9b2c7611a3a6d7$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (onClick$$af5035dda5ff8ae53c9b2c7611a3a6d7$$AndroidAOPField == null) {
                            // Records the adapter key, the declaring class, the intercepted method
                            // name onClick, and the handler method to invoke finally on this
                            // instance.
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_BubbleAttachPopup$1$Invoked4a2b586900029237265e2170c3e770c",
                                    SetClickListener.class, "onClick",
                                    "onClick$$af5035dda5ff8ae53c9b2c7611a3a6d7$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            // Argument class, parameter name and void return describe the
                            // single-View onClick signature to the cut, and must stay in step with
                            // the handler.
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"v"});
                            point.setReturnClass(void.class);
                            // The adapter casts its target back to SetClickListener, so the join
                            // point must be created with this listener as the target.
                            point.setInvokeMethod(new BubbleAttachPopup$1$Invoked4a2b586900029237265e2170c3e770c(), false);
                            onClick$$af5035dda5ff8ae53c9b2c7611a3a6d7$$AndroidAOPField = point;
                        }
                    }
                }
                // Passes the view as the only argument. The adapter reaches the real handler from
                // here.
                onClick$$af5035dda5ff8ae53c9b2c7611a3a6d7$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
            } catch (Throwable undeclared$) {
                // Any Throwable, checked or unchecked, is rethrown as-is rather than wrapped, so
                // callers see the handler's original exception.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * The unchecked cast to T lets a checked throwable leave a method that declares none. The
         * RuntimeException return type exists only so callers can write throw, because the method
         * never returns normally.
         */
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Same arrangement as SetClickListener, but it calls selectDel and uses the second adapter.
     */
    class DelClickListener implements View.OnClickListener {
        private volatile AndroidAopJoinPoint onClick$$0a7f0f6b3a17b07ce2e8ba83694b434f$$AndroidAOPField;

        @AopKeep(keepName = "onClick$$0a7f0f6b3a17b07ce2e8ba83694b434f$$AndroidAOP")
        public final void onClick$$0a7f0f6b3a17b07ce2e8ba83694b434f$$AndroidAOP(View view) {
            listener.selectDel();
            dismiss();
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View view) {
            try {
                // The join point is built once and routes the click through the tracking cut
                if (onClick$$0a7f0f6b3a17b07ce2e8ba83694b434f$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (onClick$$0a7f0f6b3a17b07ce2e8ba83694b434f$$AndroidAOPField == null) {
                            // Same layout of join point fields as the set action, but it names
                            // this class, its own handler method and the delete adapter key.
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_BubbleAttachPopup$2$Invokeab800e1754c3f395dc600fc497e26894",
                                    DelClickListener.class, "onClick",
                                    "onClick$$0a7f0f6b3a17b07ce2e8ba83694b434f$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"v"});
                            point.setReturnClass(void.class);
                            // The adapter casts its target to DelClickListener, so this listener
                            // must be the target.
                            point.setInvokeMethod(new BubbleAttachPopup$2$Invokeab800e1754c3f395dc600fc497e26894(), false);
                            onClick$$0a7f0f6b3a17b07ce2e8ba83694b434f$$AndroidAOPField = point;
                        }
                    }
                }
                onClick$$0a7f0f6b3a17b07ce2e8ba83694b434f$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
