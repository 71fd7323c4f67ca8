/*
 * The app type is one stored boolean. getAppTypeIsTuoChe returns its negation, and both setters
 * write the same key.
 */
package com.dalriza.common.utils;

/**
 * Which of the two driver apps runs: towing (default) or designated driving (daijia). Kept in SpUtil.
 */
public class AppSwitchUtil {

    private static final String KEY_APP_TYPE_DAIJIA = "KEY_APP_TYPE_DAIJIA";

    public static boolean getAppTypeIsTuoChe() {
        return !SpUtil.getInstance().getBooleanValue(KEY_APP_TYPE_DAIJIA);
    }

    public static void setAppTypeIsTuoChe() {
        SpUtil.getInstance().setBooleanValue(KEY_APP_TYPE_DAIJIA, false);
    }

    public static void setAppTypeIsDaiJia() {
        SpUtil.getInstance().setBooleanValue(KEY_APP_TYPE_DAIJIA, true);
    }
}
