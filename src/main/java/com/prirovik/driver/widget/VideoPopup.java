/*
 * Shows a centred XPopup dialog built from R.layout.view_popup_video with a back button and an OK
 * button. Back only dismisses the popup. OK is handled by VideoPopup$2, which asks for permissions
 * and, once they are granted, calls SelectListener.selectOK and then closes the popup. Both clicks
 * pass through an AndroidAOP join point tied to TrackOnClickMatch before their bodies run. The
 * helper classes read the listener straight from the package-private field.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class VideoPopup extends CenterPopupView {

    /**
     * Package-private so VideoPopup$2$1 can reach it; may be null, which that class checks before
     * calling selectOK.
     */
    SelectListener listener;
    TextView tv_ok;
    private Context context;

    public VideoPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context=context;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup's content, so it must contain the back and
        // tv_ok ids, or the setOnClickListener calls in onCreate throw on null.
        return R.layout.view_popup_video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok = findViewById(R.id.tv_ok);

        // The back listener involves no permission check and no callback.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$3febf1593a80bf1755145f3e1a530a74$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$3febf1593a80bf1755145f3e1a530a74$$AndroidAOP")
            public final void onClick$$3febf1593a80bf1755145f3e1a530a74$$AndroidAOP(View v) {
                dismiss();
            }

            // Routes the click through the AOP join point matched by TrackOnClickMatch
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Same lazy, double-checked construction as in VideoPopup$2, except that
                    // setInvokeMethod receives null below, so no Invoke helper object is handed to
                    // the point.
                    if (onClick$$3febf1593a80bf1755145f3e1a530a74$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$3febf1593a80bf1755145f3e1a530a74$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_VideoPopup$1$Invoke576c178d844959379f5f5c51f9fbad8c",
                                        getClass(), "onClick",
                                        "onClick$$3febf1593a80bf1755145f3e1a530a74$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$3febf1593a80bf1755145f3e1a530a74$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$3febf1593a80bf1755145f3e1a530a74$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // VideoPopup$2 keeps this popup so its permission callback can reach listener and
        // dismiss().
        findViewById(R.id.tv_ok).setOnClickListener(new VideoPopup$2(this));


    }

    /**
     * Implemented by the caller to learn that OK was pressed and permission granted; selectOK runs
     * before the popup is dismissed.
     */
    public interface SelectListener {
        void selectOK();
    }
}
