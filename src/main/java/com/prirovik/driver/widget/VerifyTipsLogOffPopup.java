/*
 * Shows a centered popup that tells the user how many verifications remain today and offers a
 * retry button and a cancel button. The constructor only stores the count, title and listener, and
 * onCreate binds the four text views and fills them. Each button's click goes through an
 * AndroidAOP join point, built lazily once per listener object. That join point then runs the
 * listener's real click body through the matching Invoke adapter class. Both real bodies dismiss
 * the popup and, if a SelectListener was given, report the choice to it.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class VerifyTipsLogOffPopup extends CenterPopupView {

    /**
     * Bound in onCreate from the popup_verify_tips_log_off layout and null until then.
     */
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvAgain;
    private TextView tvCancel;
    /**
     * Package-private so both click listeners can read it; it may be null, in which case a click
     * only dismisses the popup.
     */
    SelectListener mSelectListener;

    /**
     * Remaining verifications; a value of 0 or less disables the retry button.
     */
    private int verifyNum;
    private String mTitle;

    /**
     * Kept to resolve color resources in onCreate.
     */
    private Context mContext;

    /**
     * Stores its arguments only; no view work happens here, so the view fields stay null until
     * onCreate runs.
     */
    public VerifyTipsLogOffPopup(Context context, int verifyNum, String title, SelectListener selectListener) {
        super(context);
        mContext = context;
        mSelectListener = selectListener;
        this.verifyNum = verifyNum;
        this.mTitle = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each id must exist in popup_verify_tips_log_off, otherwise findViewById returns null and
        // the setText calls below throw.
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvAgain = findViewById(R.id.tvAgain);
        tvCancel = findViewById(R.id.tvCancel);

        tvTitle.setText(mTitle);
        // Builds styled text in which the count and its suffix sit inside a font tag colored
        // #FF3F40; for verifyNum 2 the colored span starts with "2".
        tvContent.setText(Html.fromHtml("今日剩余验证次数<font color=\"#FF3F40\">" + verifyNum + "次</font>"));
        tvAgain.setVisibility(View.VISIBLE);
        // A count of 0 disables the button and picks c_b0b0b0, while a count of 3 keeps it enabled
        // with c_2222, so the color always follows the enabled state.
        tvAgain.setEnabled(verifyNum > 0);
        tvAgain.setTextColor(mContext.getResources().getColor(verifyNum > 0 ? R.color.c_2222 : R.color.c_b0b0b0));
        // A new listener object is made on each onCreate, and each carries its own lazily built
        // join point.
        tvAgain.setOnClickListener(new ReVerifyClickListener());

        tvCancel.setOnClickListener(new CancelClickListener());
    }

    @Override
    protected int getImplLayoutId() {
        // The layout the base popup inflates; it has to provide tvTitle, tvContent, tvAgain and
        // tvCancel.
        return R.layout.popup_verify_tips_log_off;
    }

    /**
     * Handles the retry button: onClick funnels through the join point, and the separate final
     * method holds the actual behavior.
     */
    class ReVerifyClickListener implements View.OnClickListener {
        /**
         * Volatile so that a join point published by one thread is seen fully built by other
         * threads in the double-checked test below.
         */
        private volatile AndroidAopJoinPoint onClick$$f7e9e5fd4b80b22402abf0d7e2457006$$AndroidAOPField;

        @AopKeep(keepName = "onClick$$f7e9e5fd4b80b22402abf0d7e2457006$$AndroidAOP")
        public final void onClick$$f7e9e5fd4b80b22402abf0d7e2457006$$AndroidAOP(View view) {
            // dismissWith dismisses the popup and runs the callback afterwards, so the listener is
            // told only then, and only if one was supplied.
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (mSelectListener != null) {
                        mSelectListener.reVerify();
                        dismiss();
                    }
                }
            });
        }

        // Routes the click through the click-tracking join point, which then calls the method above.
        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View view) {
            try {
                // Double-checked locking: the unsynchronized test skips the lock after the first
                // click, and the second test inside the lock stops two racing threads from both
                // building a point.
                if (onClick$$f7e9e5fd4b80b22402abf0d7e2457006$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (onClick$$f7e9e5fd4b80b22402abf0d7e2457006$$AndroidAOPField == null) {
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_VerifyTipsLogOffPopup$1$Invoke476f2f29b8f38be2870ccddf833d9217",
                                    ReVerifyClickListener.class, "onClick",
                                    "onClick$$f7e9e5fd4b80b22402abf0d7e2457006$$AndroidAOP", false, this);
                            // Ties this click to the TrackOnClickMatch match class; the invoke
                            // adapter set below is what finally calls the real body.
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"view"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new VerifyTipsLogOffPopup$1$Invoke476f2f29b8f38be2870ccddf833d9217(),
                                    false);
                            onClick$$f7e9e5fd4b80b22402abf0d7e2457006$$AndroidAOPField = point;
                        }
                    }
                }
                // Passes the view as the single argument, matching the View.class and "view"
                // entries configured above.
                onClick$$f7e9e5fd4b80b22402abf0d7e2457006$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
            } catch (Throwable throwable) {
                // rethrow never returns normally; the throw keyword only lets the compiler accept
                // this statement as ending the method.
                throw rethrow(throwable);
            }
        }

        /**
         * The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
         * onClick unwrapped.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Handles the cancel button, built the same way as ReVerifyClickListener but with its own join
     * point and invoke adapter.
     */
    class CancelClickListener implements View.OnClickListener {
        private volatile AndroidAopJoinPoint onClick$$7e6d7432094b7d2663ba818dbcbb9df8$$AndroidAOPField;

        @AopKeep(keepName = "onClick$$7e6d7432094b7d2663ba818dbcbb9df8$$AndroidAOP")
        public final void onClick$$7e6d7432094b7d2663ba818dbcbb9df8$$AndroidAOP(View view) {
            // Same flow as retry, except that the listener hears onCancel.
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (mSelectListener != null) {
                        mSelectListener.onCancel();
                        dismiss();
                    }
                }
            });
        }

        // Routes the click through the click-tracking join point, which then calls the method above.
        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View view) {
            try {
                if (onClick$$7e6d7432094b7d2663ba818dbcbb9df8$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (onClick$$7e6d7432094b7d2663ba818dbcbb9df8$$AndroidAOPField == null) {
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_VerifyTipsLogOffPopup$2$Invoke979ed1918e5383686414bc8177935d6c",
                                    CancelClickListener.class, "onClick",
                                    "onClick$$7e6d7432094b7d2663ba818dbcbb9df8$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"view"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new VerifyTipsLogOffPopup$2$Invoke979ed1918e5383686414bc8177935d6c(),
                                    false);
                            onClick$$7e6d7432094b7d2663ba818dbcbb9df8$$AndroidAOPField = point;
                        }
                    }
                }
                onClick$$7e6d7432094b7d2663ba818dbcbb9df8$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Receives the user's choice; both methods are called from the dismissWith callback.
     */
    public interface SelectListener {
        void reVerify();
        void onCancel();
    }

}
