/*
 * Shows a centered popup built from layout view_popup_desc_2, with an optional title, description
 * and two buttons that are hidden when their strings are null or empty. The constructor only
 * stores the strings and the listener, and onCreate binds the views, applies the strings and
 * attaches three click listeners. The clear and OK buttons call clearOK or selectOK on the
 * listener, if there is one, and then dismiss the popup. A click on ivImage only dismisses, with
 * no callback. Each click passes through a lazily built AndroidAOP join point registered with the
 * TrackOnClickMatch cut and keyed by the DescPopup2$1, $2 or $3 adapter class, which calls the
 * real body.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class DescPopup2 extends CenterPopupView {
    TextView title, desc, tv_clear, tv_ok;
    /**
     * Read only once, in onCreate, so changing these after onCreate does not reach the views.
     */
    String titlestr, descstr, clearstr, okstr;
    /**
     * May be null, in which case every click only dismisses.
     */
    SelectListener listener;
    private Context context;

    public DescPopup2(Context context, String title, String desc, String clearstr, String okstr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = title;
        this.descstr = desc;
        this.clearstr = clearstr;
        this.okstr = okstr;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain title, desc, tv_clear, tv_ok and ivImage; if any is missing,
        // findViewById returns null and the calls on it in onCreate throw NullPointerException.
        return R.layout.view_popup_desc_2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);

        // TextUtils.isEmpty treats null and "" alike, and GONE also removes the view's space from
        // the layout.
        if (TextUtils.isEmpty(titlestr)) {
            title.setVisibility(GONE);
        } else {
            title.setText(titlestr);
            title.setVisibility(VISIBLE);
        }

        if (TextUtils.isEmpty(descstr)) {
            desc.setVisibility(GONE);
        } else {
            desc.setText(descstr);
            desc.setVisibility(VISIBLE);
        }

        // Example: clearstr null with okstr "Confirm" shows only the Confirm button, so clearOK
        // cannot be reached, although ivImage still dismisses.
        if (TextUtils.isEmpty(clearstr)) {
            tv_clear.setVisibility(GONE);
        } else {
            tv_clear.setText(clearstr);
            tv_clear.setVisibility(VISIBLE);
        }

        if (TextUtils.isEmpty(okstr)) {
            tv_ok.setVisibility(GONE);
        } else {
            tv_ok.setText(okstr);
            tv_ok.setVisibility(VISIBLE);
        }

        // First anonymous class here, so its class is DescPopup2$1, which the adapter casts to.
        tv_clear.setOnClickListener(new OnClickListener() {
            // Created once per listener on the first click; volatile so the fully configured point
            // is visible to other threads.
            private volatile AndroidAopJoinPoint onClick$$742268a2054aec82e7af821d951450e5$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$742268a2054aec82e7af821d951450e5$$AndroidAOP")
            public final void onClick$$742268a2054aec82e7af821d951450e5$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.clearOK();
                }
                dismiss();
            }

            // Routes the click through the click-tracking join point before running the handler
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking: only the first click pays for the lock, and two
                    // racing threads cannot each build a point.
                    if (onClick$$742268a2054aec82e7af821d951450e5$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$742268a2054aec82e7af821d951450e5$$AndroidAOPField == null) {
                                // The key is the DescPopup2$1 adapter's class name with dots as
                                // underscores, and the fourth argument is the body's @AopKeep
                                // name, so renaming either class or method means updating these
                                // strings.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DescPopup2$1$Invokee534b4e01a728ffe0fa510b1dd68e913",
                                        getClass(), "onClick",
                                        "onClick$$742268a2054aec82e7af821d951450e5$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                // The field is published only after every setter has run.
                                onClick$$742268a2054aec82e7af821d951450e5$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The click's View is passed as the single argument declared in setArgClasses.
                    onClick$$742268a2054aec82e7af821d951450e5$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Rethrows what the join point threw unchanged, checked exceptions included;
                    // rethrow$ never returns, so the throw keyword only tells the compiler this
                    // path ends.
                    throw rethrow$(undeclared$);
                }
            }

            // Because T is erased the cast does nothing at run time, which lets a checked
            // Throwable leave onClick without being declared.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // DescPopup2$2 uses the same join point pattern as the clear button, with its own key and
        // field.
        tv_ok.setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$20f90e4d4dae31b39cd4d880a97ce34a$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$20f90e4d4dae31b39cd4d880a97ce34a$$AndroidAOP")
            public final void onClick$$20f90e4d4dae31b39cd4d880a97ce34a$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }

            // Routes the click through the click-tracking join point before running the handler
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$20f90e4d4dae31b39cd4d880a97ce34a$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$20f90e4d4dae31b39cd4d880a97ce34a$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DescPopup2$2$Invoke96ada837ab881aba9cc16c41176b4efe",
                                        getClass(), "onClick",
                                        "onClick$$20f90e4d4dae31b39cd4d880a97ce34a$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$20f90e4d4dae31b39cd4d880a97ce34a$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$20f90e4d4dae31b39cd4d880a97ce34a$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // DescPopup2$3; ivImage is not stored in a field and gets no text or visibility handling,
        // only this listener.
        findViewById(R.id.ivImage).setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$4641c6b53b8e3ec548a9c531bb1a8d37$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$4641c6b53b8e3ec548a9c531bb1a8d37$$AndroidAOP")
            public final void onClick$$4641c6b53b8e3ec548a9c531bb1a8d37$$AndroidAOP(View view) {
                dismiss();
            }

            // Routes the click through the click-tracking join point before running the handler
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$4641c6b53b8e3ec548a9c531bb1a8d37$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$4641c6b53b8e3ec548a9c531bb1a8d37$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DescPopup2$3$Invokea9df8d0704d7e8f433be9443fbd7d299",
                                        getClass(), "onClick",
                                        "onClick$$4641c6b53b8e3ec548a9c531bb1a8d37$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                // The parameter name here is "view", matching this body's
                                // signature rather than the "v" used by the other two listeners.
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$4641c6b53b8e3ec548a9c531bb1a8d37$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The same single View argument is passed as in the other listeners.
                    onClick$$4641c6b53b8e3ec548a9c531bb1a8d37$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // Rethrows whatever the join point threw, unchanged.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The unchecked cast through the erased T lets any Throwable pass.
                throw (T) thrown;
            }
        });

    }

    /**
     * This is a separate type from DescPopup.SelectListener, so a listener passed to both popups
     * must implement both interfaces.
     */
    public interface SelectListener {
        void clearOK();

        void selectOK();
    }
}
