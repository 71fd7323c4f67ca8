/*
 * Static helpers that read the status bar and navigation bar heights through ImmersionBar, plus a
 * view id generator.
 */
package com.dalriza.common.titlebar.statusbar;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import java.util.UUID;

/**
 * @name 状态栏管理类
 */
public class StatusBarUtils {

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        //得到高度
        Activity activity = (Activity) context;
        // The context must be an Activity or the cast above throws ClassCastException, and the
        // same holds for the navigation bar height; the height itself comes from the static
        // ImmersionBar getter.
        ImmersionBar.with(activity);
        return ImmersionBar.getStatusBarHeight(activity);
    }

    /**
     * 获取底部操作栏高度
     *
     * @param context 上下文
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        Activity activity = (Activity) context;
        ImmersionBar.with(activity);
        return ImmersionBar.getNavigationBarHeight(activity);
    }

    /**
     * 生成视图ID
     * 用于绑定导航栏以及状态栏规则
     * @return
     */
    public static int generateViewId() {
        // View.generateViewId exists from API 17; on older versions the hash of a random UUID is
        // used, which can be any int value, negative included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId();
        } else {
            return UUID.randomUUID().hashCode();
        }
    }

    public static void transparentStatusBar(Context context) {
    }

    public static void setDarkMode(Context context) {
    }

    public static void setLightMode(Context context) {
    }
}
