/*
 * Shows an XPopup bottom sheet with three text options and an optional row, then reports which one
 * was tapped. onCreate fills tv1 to tv3 from list and decides whether ll1 is visible from flog and
 * orderBean. Each tap goes to a listener whose onClick lazily builds an AndroidAOP join point and
 * runs the real body through it. That body dismisses the popup and, once dismissal has finished,
 * passes an index from 0 to 3 to SelectListener.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;

import java.util.List;

public class XpoCallPopup2 extends BottomPopupView {
    /**
     * Labels for tv1, tv2 and tv3 by position; an empty entry keeps that view's layout text.
     */
    List<String> list;
    SelectListener listener;
    private Context context;
    OrderBean orderBean;
    /**
     * Only the value 1 lets ll1 be shown; any other value hides it.
     */
    int flog;
    LinearLayout ll1;
    TextView tv1;
    TextView tv2;
    TextView tv3;



    /**
     * Only stores the arguments; view lookups and listener wiring wait for onCreate.
     */
    public XpoCallPopup2(Context context, List<String> list,int flog, OrderBean orderBean, SelectListener listener) {
        super(context);
        this.list = list;
        this.listener = listener;
        this.context = context;
        this.flog = flog;
        this.orderBean = orderBean;

    }

    @Override
    protected void onCreate() {
        // Runs the base popup setup before the view lookups below.
        super.onCreate();
        ll1 = findViewById(R.id.ll1);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        // A null or empty list leaves all three labels as laid out. A non-empty list must hold at
        // least three non-null entries, because indices 0, 1 and 2 are read.
        if (list!=null&&!list.isEmpty()){
            // Example: for a list of "Call", "" and "SMS", tv1 and tv3 change and tv2 keeps its
            // layout text.
            if (!list.get(0).isEmpty()) {
                tv1.setText(list.get(0));
            }

            if (!list.get(1).isEmpty()) {
                tv2.setText(list.get(1));
            }
            if (!list.get(2).isEmpty()) {
                tv3.setText(list.get(2));
            }
        }
        // Each view gets its own listener instance, so each has its own join point, built on first
        // tap.
        findViewById(R.id.tv1).setOnClickListener(new Tv1ClickListener());

        findViewById(R.id.tv2).setOnClickListener(new Tv2ClickListener());
        findViewById(R.id.tv3).setOnClickListener(new Tv3ClickListener());
        // ll1 shows only when flog is 1 and getCustomerIMDisplay() returns 1. For example, flog 1
        // with display 0, or flog 2 with any bean, hides it. orderBean must be non-null whenever
        // flog is 1.
        if (flog==1){
            if (orderBean.getCustomerIMDisplay()==1){
                ll1.setVisibility( VISIBLE);
            }else{
                ll1.setVisibility( GONE);
            }
        }else{
            ll1.setVisibility( GONE);
        }
        // The listener is attached even when ll1 is GONE; a GONE view receives no touches, so
        // index 3 comes only from a visible row.
        findViewById(R.id.ll1).setOnClickListener(new Ll1ClickListener());
    }


    @Override
    protected void onDismiss() {
        // No extra cleanup here; the listener is notified from the dismissWith callbacks instead.
        super.onDismiss();

    }

    @Override
    protected int getImplLayoutId() {
        // Body layout for the base popup; it must contain ll1, tv1, tv2 and tv3, or the lookups in
        // onCreate return null.
        return R.layout.xpo_call2;
    }

    // Rethrows any throwable unchecked, as the join point may throw checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, propagates
        // unchanged and no value is ever returned.
        throw (T) thrown;
    }

    // Each click is routed through an AOP join point so the click-tracking aspect can run first.
    class Tv1ClickListener implements View.OnClickListener {
        /**
         * Built once on first click and reused; volatile so a thread that reads it non-null also
         * sees the fully configured point.
         */
        private volatile AndroidAopJoinPoint joinPoint;

        @AopKeep(keepName = "onClick$$01f96b5d13c3c4b022ba566b500d6524$$AndroidAOP")
        public final void onClick$$01f96b5d13c3c4b022ba566b500d6524$$AndroidAOP(View v) {
            XpoCallPopup2.this.dismissWith(new Runnable() {
                @Override
                public void run() {
                    // A null listener still lets the popup dismiss.
                    if (listener != null) {
                        listener.selectOK(0);
                    }

                }
            });
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View v) {
            try {
                // Double-checked locking: the outer check skips the lock on later clicks, and the
                // inner check keeps two threads from each building a point.
                if (joinPoint == null) {
                    synchronized (this) {
                        if (joinPoint == null) {
                            // Describes onClick and its body method on this instance; the Invoke
                            // object set below is what actually calls the body.
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_XpoCallPopup2$1$Invoke7bbccb71d7ae650f093535008d8df3ae",
                                    Tv1ClickListener.class, "onClick",
                                    "onClick$$01f96b5d13c3c4b022ba566b500d6524$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            // Argument classes, parameter names and the void return must mirror
                            // onClick(View v); a signature change means updating all three.
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"v"});
                            point.setReturnClass(void.class);
                            // The Invoke object casts this listener and calls the body method
                            // directly.
                            point.setInvokeMethod(new XpoCallPopup2$1$Invoke7bbccb71d7ae650f093535008d8df3ae(), false);
                            // Published only after full setup, so no thread sees a half-configured
                            // point.
                            joinPoint = point;
                        }
                    }
                }
                // Passes the clicked view as the single argument; anything the body throws reaches
                // the catch below.
                joinPoint.joinPointExecute(new Object[]{v}, null);
            } catch (Throwable throwable) {
                // rethrow never returns normally; the throw only marks this path as ending.
                throw rethrow(throwable);
            }
        }
    }

    /**
     * Same flow as Tv1ClickListener, but reports index 1.
     */
    class Tv2ClickListener implements View.OnClickListener {
        private volatile AndroidAopJoinPoint joinPoint;

        @AopKeep(keepName = "onClick$$2e386297caf42f540e9a84fd2466c43a$$AndroidAOP")
        public final void onClick$$2e386297caf42f540e9a84fd2466c43a$$AndroidAOP(View v) {
            XpoCallPopup2.this.dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.selectOK(1);
                    }
                }
            });
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View v) {
            try {
                if (joinPoint == null) {
                    synchronized (this) {
                        if (joinPoint == null) {
                            // Must name this class's own Invoke and body method; copying another
                            // listener's values without changing both would run the wrong body.
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_XpoCallPopup2$2$Invokeb2bb3deddfb94dbf64893ad78eefe63b",
                                    Tv2ClickListener.class, "onClick",
                                    "onClick$$2e386297caf42f540e9a84fd2466c43a$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"v"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new XpoCallPopup2$2$Invokeb2bb3deddfb94dbf64893ad78eefe63b(), false);
                            joinPoint = point;
                        }
                    }
                }
                joinPoint.joinPointExecute(new Object[]{v}, null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     * Same flow as Tv1ClickListener, but reports index 2.
     */
    class Tv3ClickListener implements View.OnClickListener {
        private volatile AndroidAopJoinPoint joinPoint;

        @AopKeep(keepName = "onClick$$4c5c7677db48e1099227172aa58f2209$$AndroidAOP")
        public final void onClick$$4c5c7677db48e1099227172aa58f2209$$AndroidAOP(View v) {
            XpoCallPopup2.this.dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.selectOK(2);
                    }
                }
            });
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View v) {
            try {
                if (joinPoint == null) {
                    synchronized (this) {
                        if (joinPoint == null) {
                            // Must name this class's own Invoke and body method, as in the other
                            // listeners.
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_XpoCallPopup2$3$Invoke2494d819ada92f319e2de68b9fa6da84",
                                    Tv3ClickListener.class, "onClick",
                                    "onClick$$4c5c7677db48e1099227172aa58f2209$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"v"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new XpoCallPopup2$3$Invoke2494d819ada92f319e2de68b9fa6da84(), false);
                            joinPoint = point;
                        }
                    }
                }
                joinPoint.joinPointExecute(new Object[]{v}, null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     * Same flow as Tv1ClickListener, but reports index 3 for the ll1 row.
     */
    class Ll1ClickListener implements View.OnClickListener {
        private volatile AndroidAopJoinPoint joinPoint;

        @AopKeep(keepName = "onClick$$a3d6a5a11e4a66a1c9c09b7a67e1bd0d$$AndroidAOP")
        public final void onClick$$a3d6a5a11e4a66a1c9c09b7a67e1bd0d$$AndroidAOP(View v) {
            XpoCallPopup2.this.dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.selectOK(3);
                    }
                }
            });
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View v) {
            try {
                if (joinPoint == null) {
                    synchronized (this) {
                        if (joinPoint == null) {
                            // Must name this class's own Invoke and body method, as in the other
                            // listeners.
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_XpoCallPopup2$4$Invoke1fe777953444d207c35ee2005e160ab3",
                                    Ll1ClickListener.class, "onClick",
                                    "onClick$$a3d6a5a11e4a66a1c9c09b7a67e1bd0d$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"v"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new XpoCallPopup2$4$Invoke1fe777953444d207c35ee2005e160ab3(), false);
                            joinPoint = point;
                        }
                    }
                }
                joinPoint.joinPointExecute(new Object[]{v}, null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     * Receives 0, 1 or 2 for tv1 to tv3 and 3 for ll1, each only after the popup has dismissed.
     */
    public interface SelectListener {
        void selectOK(int index);
    }
}
