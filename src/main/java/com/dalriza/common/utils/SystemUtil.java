/*
 * Returns the brand and model strings from android.os.Build.
 */
package com.dalriza.common.utils;

import android.os.Build;

/**
 * Device facts.
 */
public class SystemUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
