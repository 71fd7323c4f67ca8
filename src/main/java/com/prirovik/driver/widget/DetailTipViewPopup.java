/*
 * Shows a centered XPopup dialog with a title, body text, an optional warning line, a submit
 * button and an optional close icon. Its width is set through getPopupWidth. The constructors only
 * store values; onCreate later finds the views, fills them and attaches two click listeners. Each
 * listener routes its click through an AndroidAopJoinPoint, built once on the first click and tied
 * to TrackOnClickMatch, which then runs the listener's body. The body calls selectOK or closeOk
 * when a SelectListener is set, and dismisses the popup either way.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.utils.AllUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class DetailTipViewPopup extends CenterPopupView {
    /**
     * Can be null; clicks then only dismiss.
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
     * Left as "" by the shortest constructor, which keeps the warning row hidden.
     */
    private String warm = "";
    private Context context;
    /**
     * True by default; only the seven-argument constructor can turn the close icon off.
     */
    boolean ivCloseShow = true;

    /**
     * Short form: no warning, close icon visible.
     */
    public DetailTipViewPopup(Context context, String title, String text, final String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
    }

    /**
     * A null or empty warm keeps the warning row GONE.
     */
    public DetailTipViewPopup(Context context, String title, String text, String warm, final String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
        this.warm = warm;
    }

    public DetailTipViewPopup(Context context, String title, String text, String warm, final String submitStr, boolean ivCloseShow, SelectListener listener) {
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
     * Both callbacks run before dismiss is called.
     */
    public interface SelectListener {
        void selectOK();

        void closeOk();
    }

    @Override
    protected int getPopupWidth() {
        // Sets the popup's width to what AllUtils.dip2px returns for 310 with this context, in
        // place of XPopup's default width.
        return AllUtils.dip2px(context,310);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout needs all five ids looked up in onCreate, or the setters there throw a
        // NullPointerException.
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
        // TextUtils.isEmpty is true for both null and "", so either one hides the row. The text is
        // set regardless.
        tvWarm.setVisibility(TextUtils.isEmpty(warm) ? GONE : VISIBLE);
        tvWarm.setText(warm);
        // A GONE icon takes no taps, even though its listener is still installed below.
        if (ivCloseShow){
            ivClose.setVisibility(VISIBLE);
        }else {
            ivClose.setVisibility(GONE);
        }
        // Clicks go through an AndroidAOP join point so the click-tracking matcher can intercept them.
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            // Volatile, so the point published by the double-checked lock is seen fully set up by
            // any thread.
            private volatile AndroidAopJoinPoint onClick$$3f96dc0c7557e9dc458c2418df8bf109$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$3f96dc0c7557e9dc458c2418df8bf109$$AndroidAOP")
            public final void onClick$$3f96dc0c7557e9dc458c2418df8bf109$$AndroidAOP(View view) {
                if (listener != null) {
                    listener.selectOK();

                }
                // Unconditional, so the popup closes even with no listener.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // The outer check avoids locking after setup. The inner one, under the lock,
                    // keeps a second thread from building another point.
                    if (onClick$$3f96dc0c7557e9dc458c2418df8bf109$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$3f96dc0c7557e9dc458c2418df8bf109$$AndroidAOPField == null) {
                                // Passes the lookup key, this class, the declared name, the body's
                                // name, a false flag and this listener as target.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTipViewPopup$1$Invokec1a2776168ab5b5c530317bd63e423dd",
                                        getClass(), "onClick",
                                        "onClick$$3f96dc0c7557e9dc458c2418df8bf109$$AndroidAOP", false, this);
                                // Names the matcher class that selects the aspect for this click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // These three setters must describe the body method's signature
                                // exactly.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // No invoker: it would have to name this anonymous class. The join point runs the body by the method name given above.
                                point.setInvokeMethod(null, false);
                                // Published last, after every setter, so no reader finds a partial
                                // point.
                                onClick$$3f96dc0c7557e9dc458c2418df8bf109$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is the only argument handed to the body.
                    onClick$$3f96dc0c7557e9dc458c2418df8bf109$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // Rethrows whatever was caught without wrapping, checked exceptions included.
                    throw rethrow$(undeclared$);
                }
            }

            // The erased cast to T is never checked at runtime. The RuntimeException return type
            // exists only so callers can write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Mirrors the submit listener, but its body calls closeOk.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$eb15fc28151522321b098c04430fd3cb$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$eb15fc28151522321b098c04430fd3cb$$AndroidAOP")
            public final void onClick$$eb15fc28151522321b098c04430fd3cb$$AndroidAOP(View view) {
                if (listener != null) {
                    listener.closeOk();

                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Same lazy, locked setup, keyed to this listener's own body method.
                    if (onClick$$eb15fc28151522321b098c04430fd3cb$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$eb15fc28151522321b098c04430fd3cb$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTipViewPopup$2$Invoke3c933f15f53cba637c1a996c807d05bc",
                                        getClass(), "onClick",
                                        "onClick$$eb15fc28151522321b098c04430fd3cb$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$eb15fc28151522321b098c04430fd3cb$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Hands the clicked view to the close body.
                    onClick$$eb15fc28151522321b098c04430fd3cb$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // Lets a failure inside closeOk propagate as the original throwable.
                throw (T) thrown;
            }
        });

    }


}
