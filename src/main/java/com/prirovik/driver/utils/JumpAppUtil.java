/*
 * Starts other apps' activities from a Context, falling back to MarketUtils.startMarket when a
 * package has no launch intent. It also checks whether the current process carries a given name.
 */
package com.prirovik.driver.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import java.util.List;

public class JumpAppUtil {


    /**
     * Targets an explicit component with ACTION_MAIN, so pkg and cls must name an activity that
     * can be started. This overload has no market fallback.
     */
    public static void jumpApp(Context context, String pkg, String cls, Bundle bundle){
        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName cn = new ComponentName(pkg, cls);
        intent.setComponent(cn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    public static void jumpApp(Context context, String pkg, Bundle bundle){
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that case sends the user to the market instead.
        Intent intent =context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null){
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else{
            MarketUtils.getTools().startMarket(context,pkg);
        }
    }

    public static void jumpApp(Context context, String pkg){
        Intent  intent =context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null){
            context.startActivity(intent);
        }else{
            MarketUtils.getTools().startMarket(context,pkg);
        }
    }

    /**
     * @param npName  进程名（包名）
     */
    public static boolean shouldInit(Context context, String npName) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = npName;
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Returns true only when an entry has both this process's pid and the given name. For
            // example, a secondary process of the same app returns false.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


}
