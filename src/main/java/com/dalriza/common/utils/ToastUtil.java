package com.dalriza.common.utils;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

public class ToastUtil {

    /**
     * Null or empty text shows nothing; the style is reset on every call.
     */
    public static void show(String str) {
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.setStyle(new MyBlackToastStyle());
            ToastUtils.show(str);
        }
    }

    /** A warning message (same toast). */
    public static void warning(String str) {
        show(str);
    }

    /** A success message (same toast). */
    public static void success(String str) {
        show(str);
    }
}
