package com.prirovik.driver.utils;

import android.content.Context;

/**
 * WeChat pay and sharing need the WeChat app.
 */
public class WeChatUtils {

    public static boolean isWeChatAppInstalled(Context context) {
        return MapUtil.isInstallApk(context, "com.tencent.mm");
    }
}
