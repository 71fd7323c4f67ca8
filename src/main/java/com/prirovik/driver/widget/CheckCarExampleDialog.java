/*
 * Centered popup that shows one of three example sections chosen by an integer type, with a close
 * icon. onCreate hides all three sections and then reveals the one matching type. The close tap
 * goes through a lazily built join point whose adapter calls the real handler, which notifies the
 * listener and dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class CheckCarExampleDialog extends CenterPopupView {

    public interface SelectListener {
        void cancel();
        void selectOK();
    }

    /**
     * Chooses the section: 1, 2 or 3 shows ll1, ll2 or ll3. Any other value, such as 0, leaves all
     * three hidden.
     */
    int type;
    LinearLayout ll1, ll2, ll3;
    SelectListener listener;
    private Context context;
    public CheckCarExampleDialog(Context context, int type, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_check_car_example;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        ll3 = findViewById(R.id.ll3);
        // Hiding all three first means at most one section is visible, whatever visibility the
        // layout sets by default.
        ll1.setVisibility(GONE);
        ll2.setVisibility(GONE);
        ll3.setVisibility(GONE);
        switch (type) {
            case 1:
                ll1.setVisibility(VISIBLE);
                break;
            case 2:
                ll2.setVisibility(VISIBLE);
                break;
            case 3:
                ll3.setVisibility(VISIBLE);
                break;
        }
        // A new CloseClickListener is attached on each onCreate, so its join point is built on
        // that instance's first click.
        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener());
    }

    class CloseClickListener implements View.OnClickListener {
        /**
         * Volatile so the double-checked read outside the lock never sees a partly built join
         * point.
         */
        private volatile AndroidAopJoinPoint onClick$$5aee853bee9926387c9db43d6662f689$$AndroidAOPField;

        @AopKeep(keepName = "onClick$$5aee853bee9926387c9db43d6662f689$$AndroidAOP")
        public final void onClick$$5aee853bee9926387c9db43d6662f689$$AndroidAOP(View view) {
            if (listener != null)
                listener.selectOK();
            dismiss();
        }

        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View view) {
            try {
                // The join point is built once and routes the click through the tracking cut
                if (onClick$$5aee853bee9926387c9db43d6662f689$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (onClick$$5aee853bee9926387c9db43d6662f689$$AndroidAOPField == null) {
                            // Names the adapter key, CloseClickListener, the intercepted onClick
                            // method and the handler that the adapter finally calls.
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_CheckCarExampleDialog$1$Invokeadd2cf88511e1ab208a08afa5a015bbd",
                                    CloseClickListener.class, "onClick",
                                    "onClick$$5aee853bee9926387c9db43d6662f689$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"v"});
                            point.setReturnClass(void.class);
                            // The adapter casts its target to CloseClickListener, so the join
                            // point must be created with this listener as the target.
                            point.setInvokeMethod(new CheckCarExampleDialog$1$Invokeadd2cf88511e1ab208a08afa5a015bbd(), false);
                            onClick$$5aee853bee9926387c9db43d6662f689$$AndroidAOPField = point;
                        }
                    }
                }
                // The view is passed as the only argument, matching the single View parameter
                // declared above.
                onClick$$5aee853bee9926387c9db43d6662f689$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
            } catch (Throwable undeclared$) {
                // Rethrows any Throwable unchanged instead of wrapping it, so the click's original
                // exception reaches the caller.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * The unchecked generic cast lets checked throwables escape without a throws clause. The
         * return type only lets callers write throw, because the method never returns normally.
         */
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
