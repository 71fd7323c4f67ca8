/*
 * Handles the OK button of VideoPopup. A click enters onClick, which builds one AndroidAOP join
 * point on first use and hands it the View, so the TrackOnClickMatch aspect runs around the real
 * body. The point is given VideoPopup$2$Invoke80086b8b1c188603ac19b2e914a81fa2 to reach that body.
 * The body asks for file-management and audio-recording permission and leaves the outcome to
 * VideoPopup$2$1, which holds this object to reach the popup.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class VideoPopup$2 implements View.OnClickListener {
    /**
     * Built on the first click and reused for every later one; volatile, so a thread that sees it
     * non-null also sees its setup complete.
     */
    private volatile AndroidAopJoinPoint onClick$$892751e7a2a813e9c1b1996a7b4d4a84$$AndroidAOPField;
    final VideoPopup popup;

    VideoPopup$2(VideoPopup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$892751e7a2a813e9c1b1996a7b4d4a84$$AndroidAOP")
    public final void onClick$$892751e7a2a813e9c1b1996a7b4d4a84$$AndroidAOP(View v) {
        // Only starts the request on the popup's context; the title explains both permissions to
        // the user, and the grant or denial arrives later in VideoPopup$2$1.
        MyXXPermissions.with(popup.getContext())
                .permission(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE","android.permission.RECORD_AUDIO"})
                .title("1.申请音频权限用于音频录制\n2.申请文件权限用于储存文件")
                .request(new VideoPopup$2$1(this));
    }

    // Routes the click through the AOP join point matched by TrackOnClickMatch
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            // Double-checked locking: the outer test skips the lock once the point exists, and the
            // inner one stops two racing first clicks from each building a point.
            if (onClick$$892751e7a2a813e9c1b1996a7b4d4a84$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$892751e7a2a813e9c1b1996a7b4d4a84$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_VideoPopup$2$Invoke80086b8b1c188603ac19b2e914a81fa2",
                                VideoPopup$2.class, "onClick", "onClick$$892751e7a2a813e9c1b1996a7b4d4a84$$AndroidAOP",
                                false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new VideoPopup$2$Invoke80086b8b1c188603ac19b2e914a81fa2(), false);
                        onClick$$892751e7a2a813e9c1b1996a7b4d4a84$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$892751e7a2a813e9c1b1996a7b4d4a84$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // Whatever the aspect or the body throws leaves onClick as it was thrown, not wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so it never fails and the original Throwable is thrown;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
