/*
 * Shows a centered popup with an optional title, description and two buttons, each hidden when its
 * string is null or empty. The constructor only stores the four strings and the listener, and
 * onCreate later looks up the views in the layout from getImplLayoutId and applies those strings.
 * Clicking the clear button calls clearOK and the OK button calls selectOK on the listener, if
 * there is one, and then dismisses the popup. Each click first goes through a lazily built
 * AndroidAOP join point that is registered with the TrackOnClickMatch cut. That join point is
 * keyed by the DescPopup$1 or DescPopup$2 adapter class, which calls the real click body.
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

public class DescPopup extends CenterPopupView {
    /**
     * Bound in onCreate and null before it runs.
     */
    TextView title, desc, tv_clear, tv_ok;
    /**
     * Read only once, in onCreate, so changing these after onCreate does not reach the views.
     */
    String titlestr, descstr, clearstr, okstr;
    /**
     * May be null, in which case both buttons only dismiss.
     */
    SelectListener listener;
    private Context context;

    public DescPopup(Context context, String title, String desc, String clearstr, String okstr, SelectListener listener) {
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
        // CenterPopupView inflates this as the popup body; it must contain the title, desc,
        // tv_clear and tv_ok ids, otherwise findViewById returns null and the calls below throw
        // NullPointerException.
        return R.layout.view_popup_desc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);

        // TextUtils.isEmpty treats null and "" alike, so both give GONE, which also removes the
        // view's space instead of leaving a blank gap as INVISIBLE would.
        if (TextUtils.isEmpty(titlestr)) {
            title.setVisibility(GONE);
        } else {
            title.setText(titlestr);
            // VISIBLE is set explicitly so the text shows even if the layout declares the view
            // hidden.
            title.setVisibility(VISIBLE);
        }

        if (TextUtils.isEmpty(descstr)) {
            desc.setVisibility(GONE);
        } else {
            desc.setText(descstr);
            desc.setVisibility(VISIBLE);
        }

        // Example: clearstr "" with okstr "OK" leaves only the OK button, so clearOK cannot be
        // reached from this popup.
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

        // First anonymous class in DescPopup, so its class is DescPopup$1, the type the matching
        // adapter casts to.
        tv_clear.setOnClickListener(new OnClickListener() {
            // Built on the first click and reused afterwards; volatile so a thread that reads it
            // as non-null also sees its setup finished.
            private volatile AndroidAopJoinPoint onClick$$9c15758cdd2feb235e3b214f59522df3$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$9c15758cdd2feb235e3b214f59522df3$$AndroidAOP")
            public final void onClick$$9c15758cdd2feb235e3b214f59522df3$$AndroidAOP(View v) {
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
                    // Double-checked: the outer test skips locking after the first click, and the
                    // inner test stops two racing threads from each building a point.
                    if (onClick$$9c15758cdd2feb235e3b214f59522df3$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$9c15758cdd2feb235e3b214f59522df3$$AndroidAOPField == null) {
                                // The first argument is the DescPopup$1 adapter's class name with
                                // dots as underscores, and the fourth argument matches the
                                // @AopKeep name of the body, so all of them must change together.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DescPopup$1$Invoke5069dbf82a911be20d4fa126567c3ec5",
                                        getClass(), "onClick",
                                        "onClick$$9c15758cdd2feb235e3b214f59522df3$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                // The field is assigned only after every setter has run, so no
                                // thread reads a half-configured point.
                                onClick$$9c15758cdd2feb235e3b214f59522df3$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The click's View goes in as the single argument, in line with setArgClasses
                    // and setParamNames.
                    onClick$$9c15758cdd2feb235e3b214f59522df3$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Whatever the join point threw, checked exceptions included, leaves
                    // unchanged; the throw keyword only tells the compiler this path ends, because
                    // rethrow$ never returns.
                    throw rethrow$(undeclared$);
                }
            }

            // T is erased, so the cast performs no check, which lets any Throwable escape onClick
            // even though it declares none.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // DescPopup$2, which uses the same join point setup as the clear button but with its own
        // key and body.
        tv_ok.setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$ef437642bf6b63c4a9ff874d03937e03$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$ef437642bf6b63c4a9ff874d03937e03$$AndroidAOP")
            public final void onClick$$ef437642bf6b63c4a9ff874d03937e03$$AndroidAOP(View v) {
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
                    if (onClick$$ef437642bf6b63c4a9ff874d03937e03$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$ef437642bf6b63c4a9ff874d03937e03$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DescPopup$2$Invoked03a1212cb6fea2fbd4ba5ed25ce2e38",
                                        getClass(), "onClick",
                                        "onClick$$ef437642bf6b63c4a9ff874d03937e03$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$ef437642bf6b63c4a9ff874d03937e03$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$ef437642bf6b63c4a9ff874d03937e03$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Each callback runs on its button's click just before the popup dismisses.
     */
    public interface SelectListener {
        void clearOK();

        void selectOK();
    }
}
