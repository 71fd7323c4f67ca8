/*
 * Sets up the JPush SDK and the Android notification channels its pushes use, and manages the
 * device alias and tags. init grants collection consent, starts the SDK, then creates three
 * high-importance channels, each with a sound that findUri looks up by name in res/raw. The alias
 * and tag calls pass sequence numbers that JPushReceiver matches when their results arrive.
 * setNewOrder also stores the order status in SpUtil, and initTags reads it back.
 */
package com.prirovik.driver.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class JPushUtil {

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile JPushUtil sInstance = null;

    private static final String TAG = "ChannelHelper";

    private JPushUtil() {
    }

    public static JPushUtil getInstance() {
        if (sInstance == null) {
            synchronized (JPushUtil.class) {
                if (sInstance == null) {
                    sInstance = new JPushUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化JPush
     */
    public void init(Context context) {
        //极光推送配置
        JCollectionAuth.setAuth(context,true);//应用合规相关配置
        // Collection consent is granted on the line above, before the SDK is initialised; debug
        // logging stays off.
        boolean isDebug = false;
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(isDebug);
        // 初始化 JPush
        JPushInterface.init(context);
        // These calls run on every init and recreate the channels each time. Android keeps the
        // sound, light and vibration settings from the first creation of an id, so later runs only
        // update the name and description.
        createChannel(context, "high_custom_1", "新单提醒", "新单提醒", "new_order");
        createChannel(context, "high_custom_2", "自动接单", "自动接单", "auto_pick_notice");
        createChannel(context, "high_custom_3", "自动接单订金", "自动接单订金", "auto_pick_notice_earnest");
    }

    /**
     * 8.0版本以上才执行以下代码
     */
    private void setNotificationManager(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            // 1. 通过Manager类的createNotificationChannelGroup()方法创建一个通知组，
            // 同时为其设置GroupID和名称；
            //获得NotificationManager实例
            //NotificationManager.IMPORTANCE_NONE    静止并且不会在视觉上拦截, 禁止做一切事情
            //NotificationManager.IMPORTANCE_MIN    静止不会出现在通告, 可以根据条件触发
            //NotificationManager.IMPORTANCE_LOW    静止显示于任何地方,不会发出声音
            //NotificationManager.IMPORTANCE_DEFAULT    静止无论如何都会显示,正常显示,但是没有提示音
            //NotificationManager.IMPORTANCE_HIGH    静止无论如何都会显示,显示在显示通知并会弹出悬挂式通知

            // 2. 通过enableVibration()/enableLights()等方法设置通知渠道的一些属性。
            // 在将 Notification Channel 提交到系统之后这些属性的值将不能再修改。
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Both channels join "MyGroupId" and reuse init's ids high_custom_1 and
                // high_custom_2, so whichever code creates an id first fixes its sound.
                NotificationChannelGroup channelGroup = new NotificationChannelGroup("MyGroupId", "自定义通知组");
                notificationManager.createNotificationChannelGroup(channelGroup);
                List<NotificationChannel> channels = new ArrayList<>();
                NotificationChannel channel = new NotificationChannel(
                        "high_custom_1", "新单提醒", NotificationManager.IMPORTANCE_HIGH);
                channel.setGroup("MyGroupId");
                channel.enableLights(true);
                channel.enableVibration(true);
                //设置自定义的Notification
                Uri uri = findUri(context, "new_order");
                if (uri != null) {
                    channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
                channels.add(channel);

                channel = new NotificationChannel(
                        "high_custom_2", "自动接单", NotificationManager.IMPORTANCE_HIGH);
                channel.setGroup("MyGroupId");
                channel.enableLights(true);
                channel.enableVibration(true);
                //设置自定义的Notification
                uri = findUri(context, "auto_pick_notice");
                if (uri != null) {
                    channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
                channels.add(channel);

                // 3. 在通知渠道创建完毕调用Manager.createNotificationChannels()创建通知渠道
                notificationManager.createNotificationChannels(channels);
            }
        }
    }

    /**
     * 创建 NotificationChannel，仅适用于 Android 8.0(API 26) 及更高版本。
     */
    public static void createChannel(Context context, String channelID, String channelName, String channelDes,
                                     String soundName) {
        // 8.0 以上的系统才要使用 channel ，以下版本使用不推送声音等设置
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;

        // id 系统标识符号，描述文字，设置重要性
        NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);

        // 设置渠道描述
        channel.setDescription(channelDes);
        // 设置通知出现时的闪光灯
        channel.enableLights(true);
        // ARGB value for fully opaque red.
        channel.setLightColor(0xffff0000);

        // 设置自定义的Notification 仅适用于 Android 8.0(API 26) 及更高版本
        Uri uri = findUri(context, soundName);
        if (uri != null) {
            // Null audio attributes are passed here, while the six-argument overload passes
            // Notification.AUDIO_ATTRIBUTES_DEFAULT.
            channel.setSound(uri, null);
        }

        channel.enableVibration(true);
        // Android reads the values as alternating off and on times in milliseconds, starting with
        // a 100 ms wait, so one run lasts 2800 ms in total.
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        // 最后在notificationManager中创建该通知渠道 id 系统标识符号
        manager.createNotificationChannel(channel);
    }

    /**
     * 创建 NotificationChannel，仅适用于 Android 8.0(API 26) 及更高版本。
     * 已存在相同id的渠道时不再创建。
     */
    public static void createChannel(Context context, String channelID, String channelName, int importance, String desc, String soundName) {
        // 8.0 以上的系统才要使用 channel ，以下版本使用不推送声音等设置
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;

        // 检查是否存在相同id的channel，若不存在才创建
        if (manager.getNotificationChannel(channelID) == null) {

            // id 系统标识符号，描述文字，设置重要性
            NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);

            // 设置渠道描述
            if (!TextUtils.isEmpty(desc)) {
                channel.setDescription(desc);
            }

            // 设置自定义的Notification 仅适用于 Android 8.0(API 26) 及更高版本
            Uri uri = findUri(context, soundName);
            if (uri != null) {
                channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }

            // 最后在notificationManager中创建该通知渠道 id 系统标识符号
            manager.createNotificationChannel(channel);
        } else {
            // An existing id is left untouched, so this overload cannot change the importance,
            // description or sound of a channel that init already created.
            Log.w(TAG, "channel: [" + channelID + "] is already exists");
        }
    }


    /**
     * Returns null when the name is empty, when no raw resource has that name (getIdentifier gives
     * 0), or when any Throwable is raised; callers then skip setSound and keep the default sound.
     */
    private static Uri findUri(Context context, String name) {
        try {
            if (TextUtils.isEmpty(name)) return null;
            int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
            // raw 资源的 uri 不带文件扩展名
            if (resId != 0) {
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + name);
                Log.d(TAG, "found sound uri:" + uri);
                return uri;
            } else {
                Log.w(TAG, "not found sound:" + name);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }


    /**
     * 初始化别名
     *
     * @param aliaName 别名
     */
    public void initAlias(String aliaName) {
        // JPushReceiver does not act on sequence 508, so a failure to set the alias goes
        // unhandled.
        JPushInterface.setAlias(App.mInstance, 508, aliaName);
    }


    /**
     * 初始化标签
     */
    public void initTags() {
        // Any stored value other than "unNewOrder", including a value that was never saved, turns
        // new orders on; setNewOrder then saves the resolved status again.
        setNewOrder(!(SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS").equals("unNewOrder")));
    }

    /**
     * 清理别名和标签
     */
    public void cleanAliasAndTags() {
        //清除别名
        JPushInterface.deleteAlias(App.mInstance, 507);
        //清除标签
        JPushInterface.cleanTags(App.mInstance, 506);
    }


    /**
     * 接单与不接单的标签设置
     *
     * @param isNew true 接单   false  不接单
     */
    public void setNewOrder(boolean isNew) {
        try {
            // Nothing is sent or stored when no user is loaded or the user has no tags, so the
            // saved status changes only when a tag set is actually submitted.
            if (UserUtil.getInstance().getUserBean() == null) return;
            String tag = UserUtil.getInstance().getUserBean().getTag();
            if (TextUtils.isEmpty(tag)) return;
            List<String> stringList = new ArrayList<>(Arrays.asList(tag.split(",")));
            String status = isNew ? "newOrder" : "unNewOrder";
            stringList.add(status);
            // This is a substring search over the whole tag string, so any tag containing "op"
            // suppresses the default tag. For example, "a,b" with isNew true becomes {a, b,
            // newOrder, opnationwide}, while "opx,b" becomes {opx, b, newOrder}.
            if (tag.indexOf("op") == -1) {
                stringList.add("opnationwide");
            }

            SpUtil.getInstance().setStringValue("KEY_NEW_ORDER_STATUS", status);
            // The HashSet drops duplicates, such as a status already present in the user's tags.
            // The status is saved before the result comes back to JPushReceiver under sequence
            // 501.
            JPushInterface.setTags(App.mInstance, 501, new HashSet<>(stringList));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
