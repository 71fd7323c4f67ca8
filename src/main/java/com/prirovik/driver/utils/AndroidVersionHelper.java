/*
 * Build.VERSION.RELEASE is the user-visible release string, not the API level number.
 */
package com.prirovik.driver.utils;

import android.os.Build;

/**
 * OS version reported with analytics events, e.g. "Android 14".
 */
public class AndroidVersionHelper {

    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
