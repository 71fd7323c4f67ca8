// Stand-in for ToastUtils (not served): shows an android Toast on the main thread, in the view of
// the style set with setStyle (plain Toast.makeText without one); a new toast replaces the last.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {
    private static Application application;
    private static IToastStyle style;
    private static Toast lastToast;

    public static void init(Application app) {
        application = app;
    }

    public static void setStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        Context context = context();
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast;
        if (style == null) {
            toast = Toast.makeText(context, text, duration);
        } else {
            View view = style.createView(context);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            message.setText(text);
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        }
        if (lastToast != null) lastToast.cancel();
        lastToast = toast;
        toast.show();
    }

    /** The application given to init, else the running one. */
    private static Context context() {
        // Without init, this stub falls back to the running application reached through
        // ActivityThread, while ToastUtils itself throws an IllegalStateException until init has
        // been called.
        if (application != null) return application;
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ToastUtils.init was not called", e);
        }
    }
}
