/*
 * Finds the running process's name by matching its pid in the system's list of running app
 * processes. It also tells whether this is the main process, whose name equals the package name.
 */
package com.dalriza.common.utils;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtils {
    /**
     * 获取当前进程名
     *
     * @param context
     * @return 进程名
     */
    public static String getCurrentProcessName(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing or empty process list leaves the name as an empty string.
        if (manager != null && manager.getRunningAppProcesses() != null && !manager.getRunningAppProcesses().isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    processName = process.processName;
                }
            }
        }

        return processName;
    }

    /**
     * 是否主进程
     *
     * @param context
     * @return true:主进程 false:子进程
     */
    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName(context);
        // The name is never null here, so an unmatched pid gives an empty string and the result
        // false.
        return processName != null ? processName.equals(context.getPackageName()) : true;
    }

}
