package com.prirovik.driver.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks for installed third-party apps (map apps for navigation, video/shop apps for ad links).
 */
public class MapUtil {

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
