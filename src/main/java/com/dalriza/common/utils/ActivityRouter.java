/*
 * Starts activities either from a Class object or from a fully qualified class name resolved at
 * runtime by getIntent. Each toPoint variant launches only when getIntent found the class, so an
 * unknown path ends in getIntent's toast and no navigation, while the Class-based variants always
 * call start. Bundles are added to the Intent when non-null. The ForResult variants need an
 * Activity so the result comes back to it, and the nested interfaces hold class-name constants
 * meant as paths.
 */
package com.dalriza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityRouter {

    public static void toPoint(Context activity, String path) {
        Intent intent = getIntent(activity, path);
        // getComponent() is null only for the empty Intent that getIntent returns when the class
        // is missing.
        if (intent.getComponent() != null) activity.startActivity(intent);
    }
    public static void toPoint(Context mContext, String path, Bundle bundle) {
        Intent intent = getIntent(mContext, path);
        if (bundle!=null) intent.putExtras(bundle);
        if (intent.getComponent() != null) mContext.startActivity(intent);
    }

    public static void startActivity(Context mContext, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        mContext.startActivity(intent);
    }

    public static void startActivity(Context mContext, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle!=null) intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * requestCode comes back in the caller's onActivityResult when the target finishes with a
     * result.
     */
    public static void toPointForResult(Activity activity, String path, int requestCode) {
        Intent intent = getIntent(activity, path);
        if (intent.getComponent() != null) activity.startActivityForResult(intent, requestCode);
    }
    public static void toPointForResult(Activity activity, String path, int requestCode, Bundle bundle) {
        Intent intent = getIntent(activity, path);
        if (bundle!=null) intent.putExtras(bundle);
        if (intent.getComponent() != null) activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity mContext, Class<?> cls , int requestCode) {
        Intent intent = new Intent(mContext, cls);
        mContext.startActivityForResult(intent,requestCode);
    }

    public static void startActivityForResult(Activity mContext, Class<?> cls , int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle!=null) intent.putExtras(bundle);
        mContext.startActivityForResult(intent,requestCode);
    }

    /**
     * Resolves the target by fully qualified class name at runtime, so callers need no
     * compile-time reference to it. If the class is missing, a toast is shown and an empty Intent
     * is returned, which the toPoint methods do not launch.
     */
    public static Intent getIntent(Context mContext, String path) {

        Intent intent;
        // Every path is logged before lookup, including ones that then fail.
        LogUtil.d(path);
        try {
            Class clz = Class.forName(path);
            intent = new Intent(mContext, clz);

        } catch (ClassNotFoundException e) {

            ToastUtil.show("找不到此路径：" + path);
            // This Intent has no component, and each toPoint method tests for that before
            // launching.
            intent = new Intent();
        }
        return intent;
    }

    /**
     * Full class name of an app page given by its simple name under ".activity" (e.g. "Web"); a
     * name that is already fully qualified is kept.
     */
    public static String getPageUri(Context context, String page) {
        // With package name a.b, "Web" becomes "a.b.activity.Web", while "a.b.x.Web", any name
        // starting with "com." and null come back unchanged.
        if (page == null || page.startsWith(context.getPackageName() + ".") || page.startsWith("com.")) {
            return page;
        }
        return context.getPackageName() + ".activity." + page;
    }

    /**
     * Paths for toPoint and getIntent; each one resolves only when that class is present in the
     * running app, otherwise getIntent shows its toast and nothing opens.
     */
    public interface User {



        String MapActivity = "com.prirovik.obnoren.newly.activity.NewMapActivity";
        String MapSelect = "com.prirovik.obnoren.newly.activity.MapSelect";
        String OrderDetail = "com.prirovik.obnoren.newly.activity.OrderDetail";
    }

    public interface Driver {



        String MapActivity = "com.prirovik.driver.activity.MapActivity";
        String MapSelect = "com.prirovik.driver.activity.MapSelect";
        String OrderDetailActivity = "com.prirovik.driver.activity.OrderDetailActivity";
        String DRIVER_WEB = "com.prirovik.driver.activity.Web";
    }
    public interface Mall {

        String MALL_MAIN = "com.example.mall.activity.MallMain";
        String MALL_PAY = "com.prirovik.driver.activity.PayMallActivity";
        String MALL_GoodsDetails = "com.example.mall.activity.GoodsDetails";
        String MALL_OrderDetails = "com.example.mall.activity.OrderDetails";
    }
}
