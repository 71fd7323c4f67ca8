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
}
