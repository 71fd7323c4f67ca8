// Stand-in for the JHN ad SDK lib (not served): the SDK's log.
package com.jihuoniao.sdk.lib;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "JHNAd";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /** withStack also logs where the error was reported from. */
    public static void logError(AdError error, boolean withStack) {
        if (withStack) {
            Log.e(TAG, String.valueOf(error), new Throwable());
        } else {
            Log.e(TAG, String.valueOf(error));
        }
    }
}
