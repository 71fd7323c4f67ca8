/*
 * Adds to LogUtil two things: error logging of any object, and tag-taking forms of e, d, i and w
 * that go straight to android.util.Log.
 */
package com.dalriza.common.utils;

import android.util.Log;

/**
 * LogUtil plus the tagged forms and logging of any object (e.g. an exception).
 */
public class LogUtils extends LogUtil {

    private static final String TAG = "LogUtils";

    public static void e(Object o) {
        // A Throwable is logged under the tag "LogUtils" with its stack trace. Anything else is
        // passed on as its string form.
        if (o instanceof Throwable) {
            Log.e(TAG, String.valueOf(((Throwable) o).getMessage()), (Throwable) o);
        } else {
            e(String.valueOf(o));
        }
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null", because Log rejects null messages.
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
