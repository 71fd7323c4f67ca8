/*
 * Reads the app's own PackageInfo on every call. A failed lookup gives 0 or an empty name instead
 * of an exception.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Version of the installed app.
 */
public class AppUtil {

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 requests no extra data. NameNotFoundException or any other failure ends in
            // null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
