/*
 * Shows a centered XPopup dialog with a title, body text, an optional warning line, a submit
 * button and an optional close icon. The constructors only store values; onCreate later looks up
 * the views in the layout, fills them and installs two click listeners. Each listener sends the
 * click through an AndroidAopJoinPoint, built on the first click and tied to the TrackOnClickMatch
 * class, and the join point then runs the listener's body. The body calls selectOK or closeOk on
 * the SelectListener when one is set, and always dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class DetailTipPopup extends CenterPopupView {
    /**
     * May be null; the click bodies check for that and still dismiss.
     */
    SelectListener listener;
    String title;
    String text;
    ImageView ivClose;
    TextView tvTitle;
    TextView tvText;
    TextView tvSubmit;
    TextView tvWarm;
    String submitStr;
    /**
     * Stays "" in the shortest constructor, so the warning row is hidden there.
     */
    private String warm = "";
    private Context context;
    /**
     * Defaults to true, so only the last constructor can hide the close icon.
     */
    boolean ivCloseShow = true;

    /**
     * Short form: no warning line, close icon shown.
     */
    public DetailTipPopup(Context context, String title, String text, final String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
    }

    /**
     * A null or empty warm hides the warning row, since TextUtils.isEmpty is true for both.
     */
    public DetailTipPopup(Context context, String title, String text, String warm, final String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
        this.warm = warm;
    }

    public DetailTipPopup(Context context, String title, String text, String warm, final String submitStr, boolean ivCloseShow, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
        this.warm = warm;
        this.ivCloseShow = ivCloseShow;
    }

    /**
     * Each callback fires before dismiss, while the popup is still showing.
     */
    public interface SelectListener {
        void selectOK();

        void closeOk();
    }


    @Override
    protected int getImplLayoutId() {
        // The layout must hold tvTitle, tvText, tvSubmit, tvWarm and ivClose, or the setText and
        // setVisibility calls below throw a NullPointerException.
        return R.layout.view_detail_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvWarm = findViewById(R.id.tvWarm);
        ivClose = findViewById(R.id.ivClose);
        tvTitle.setText(title);
        tvText.setText(text);
        tvSubmit.setText(submitStr);
        // For example, warm "" gives GONE. The text is still set, so a later visibility change
        // would show the stored string.
        tvWarm.setVisibility(TextUtils.isEmpty(warm) ? GONE : VISIBLE);
        tvWarm.setText(warm);
        // When false, the icon is GONE and cannot be tapped, although its listener below is still
        // attached.
        if (ivCloseShow){
            ivClose.setVisibility(VISIBLE);
        }else {
            ivClose.setVisibility(GONE);
        }
        // Clicks go through an AndroidAOP join point so the click-tracking matcher can intercept them.
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            // Holds the join point after the first click. Because it is volatile, the
            // double-checked lock in onClick hands other threads a fully configured point.
            private volatile AndroidAopJoinPoint onClick$$23cb42f7a39e7c6a3c6c3129b6f3b219$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$23cb42f7a39e7c6a3c6c3129b6f3b219$$AndroidAOP")
            public final void onClick$$23cb42f7a39e7c6a3c6c3129b6f3b219$$AndroidAOP(View view) {
                if (listener != null) {
                    listener.selectOK();

                }
                // Runs whether or not a listener is set, so the popup always closes.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // The first check skips the lock once the point exists. The second, made
                    // inside the lock, stops two threads from both building one.
                    if (onClick$$23cb42f7a39e7c6a3c6c3129b6f3b219$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$23cb42f7a39e7c6a3c6c3129b6f3b219$$AndroidAOPField == null) {
                                // Arguments: the lookup key, this listener's class, the declared
                                // method name, the body method's name, a false flag and this
                                // listener as the target.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTipPopup$1$Invoke323a29594c36d49a39c733b21ed1ce36",
                                        getClass(), "onClick",
                                        "onClick$$23cb42f7a39e7c6a3c6c3129b6f3b219$$AndroidAOP", false, this);
                                // Lists the matcher class that decides which aspect applies to
                                // this click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // The argument types, parameter names and return type must match
                                // the body method's signature.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // No invoker: it would have to name this anonymous class. The join point runs the body by the method name given above.
                                point.setInvokeMethod(null, false);
                                // Assigned only after every setter has run, so no thread sees a
                                // half-built point.
                                onClick$$23cb42f7a39e7c6a3c6c3129b6f3b219$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is passed as the only argument.
                    onClick$$23cb42f7a39e7c6a3c6c3129b6f3b219$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // Rethrows any Throwable unchanged, including checked ones that onClick cannot
                    // declare.
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to T is erased and never checked, so the original throwable propagates. The
            // RuntimeException return type only lets callers write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Same pattern as the submit listener, but its body calls closeOk.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$2065118be84198b2f574fb22222aecad$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$2065118be84198b2f574fb22222aecad$$AndroidAOP")
            public final void onClick$$2065118be84198b2f574fb22222aecad$$AndroidAOP(View view) {
                if (listener != null) {
                    listener.closeOk();

                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Same lazy double-checked setup as the submit listener, with its own key and
                    // body name.
                    if (onClick$$2065118be84198b2f574fb22222aecad$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$2065118be84198b2f574fb22222aecad$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTipPopup$2$Invoke3ef5c3d7989924505f1c39d5be93793d",
                                        getClass(), "onClick",
                                        "onClick$$2065118be84198b2f574fb22222aecad$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$2065118be84198b2f574fb22222aecad$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Passes the clicked view to the close body.
                    onClick$$2065118be84198b2f574fb22222aecad$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // Same erased cast, so failures in closeOk reach the caller unwrapped.
                throw (T) thrown;
            }
        });

    }


}
