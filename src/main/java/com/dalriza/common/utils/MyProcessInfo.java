/*
 * Reads the current process name by calling
 * ActivityThread.currentActivityThread().getProcessName() through reflection. On any failure it
 * prints the stack trace and returns the empty string.
 */
package com.dalriza.common.utils;

public class MyProcessInfo {
    public static String getProcessInfo() {
        String processName="";
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object currentActivityThread = activityThread.getMethod("currentActivityThread").invoke(null);
            processName = (String) activityThread.getMethod("getProcessName").invoke(currentActivityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }
}
