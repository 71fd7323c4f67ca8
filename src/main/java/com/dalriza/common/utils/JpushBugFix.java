/*
 * On Android P and later, gives WebView in each non-main process a data-directory suffix equal to
 * that process's name. The platform does not let several processes share one WebView data
 * directory.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public class JpushBugFix {
    /**  修改极光推送bug
     设置WebView路径的后缀
     解决WebView单一设置路径的问题，用辅助进程使用WebView时，需要修改路径与主进程不一致*/
    public static void webviewSetPath(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtils.getCurrentProcessName(context);
            ProcessUtils.isMainProcess(context);
            if (!ProcessUtils.isMainProcess(context)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
