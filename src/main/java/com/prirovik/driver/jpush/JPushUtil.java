/*
 * Sets up the push SDK and its notification channels, then works out this device's push tags and
 * registers them with a backend. initAliasTags is the entry point: it reports false when system
 * notifications are off, otherwise decides a new-order flag and calls setAliasTagsData.
 * setAliasTagsData builds the tag list by app type and login state and passes it to setAliasTags.
 * setAliasTags posts the list under the device's registration ID and falls back to setting alias
 * and tags through the SDK when the server answers false or the request fails. It then stores
 * KEY_NEW_ORDER_STATUS and syncs listen status. OnNoticeListener is told the final on/off state
 * only when isUpdate is true.
 */
package com.prirovik.driver.jpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.App;
import com.prirovik.driver.bean.QueryStatusBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JPushUtil {

    private static volatile JPushUtil sInstance;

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
     * Private so that getInstance is the only way to obtain an instance.
     */
    private JPushUtil() {
    }

    /**
     * Holds one listener; a later setOnNoticeListener call replaces the earlier one.
     */
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * The wake-up and collection-auth flags and the OPPO push manager are set up before
     * JPushInterface.init runs. After that, the notification channels are registered.
     */
    public void init(Context context) {
        //开启极光拉起
        JCollectionAuth.enableAutoWakeup(App.instance, true);

        //OPPO初始化
        HeytapPushManager.init(App.instance, true);
        JPushInterface.setDebugMode(false);
        JCollectionAuth.setAuth(App.instance, true);
        JPushInterface.init(App.instance);
        // Arguments are channel id, visible name, description and a raw resource name for the
        // sound. A missing sound resource leaves the channel with the default sound.
        createChannel(context, "high_custom_1", "新单提醒", "新单提醒", "new_order");
        createChannel(context, "high_custom_2", "自动接单", "自动接单", "auto_pick_notice");
        createChannel(context, "high_custom_3", "自动接单订金", "自动接单订金", "auto_pick_notice_earnest");
        createChannel(context, "high_custom_4", "运费到账提醒", "运费到账提醒", "freight_to_account");
        createChannel(context, "high_custom_5", "待装车开票订单装车提醒", "待装车开票订单装车提醒", "invoice_transit_notice");


        // These three channels use the same string for their id and their sound resource name.
        createChannel(context, "dj_freight_to_account", "运费到账", "运费到账", "dj_freight_to_account");
        createChannel(context, "dj_customer_modify_destation", "客户修改目的地", "客户修改目的地", "dj_customer_modify_destation");
        createChannel(context, "dj_out_time_notice", "预约时间还有30分钟", "预约时间还有30分钟", "dj_out_time_notice");
    }

    /**
     * isUpdate decides whether the listener is told the outcome. With false, tags are still
     * registered but nothing is reported back.
     */
    public void initAliasTags(boolean isUpdate) {
        // Disabled system notifications end the method early, so no tags are sent.
        boolean isOpened = NotificationManagerCompat.from(App.instance).areNotificationsEnabled();
        if (!isOpened) {
            if (onNoticeListener != null && isUpdate) {
                onNoticeListener.setNoticeListener(false);
            }
            return;
        }
        if (UserUtil.getInstance().isLogin()) {
            if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                // A listen status of 1 turns new-order tagging on; any other value turns it off.
                OkUtil.get("/listenPick/queryStatus", null,
                        new JsonCallback<ResponseBean<QueryStatusBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<QueryStatusBean> bean) {
                                if (1 == bean.getData().getListenStatus()) {
                                    setAliasTagsData(true, isUpdate);
                                } else {
                                    setAliasTagsData(false, isUpdate);
                                }
                            }

                            @Override
                            protected void onError(Exception e) {
                                super.onError(e);
                                if (onNoticeListener != null && isUpdate) {
                                    onNoticeListener.setNoticeListener(false);
                                }
                            }
                        });
            } else {
                setAliasTagsData(true, isUpdate);
            }
        } else {
            // When logged out, the flag comes from the last stored status: only the exact value
            // "newOrder" gives true.
            setAliasTagsData(SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS").equals("newOrder"), isUpdate);
        }
    }

    /**
     * Re-sends tags with isUpdate true, so the listener can be notified from here as well.
     */
    public void cleanAliasAndTags() {
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            List<String> list = new ArrayList<>();
            list.add("allType");
            list.add("allState");
            list.add("allVehicle");
            list.add("msgdrivertype1");
            list.add("opnationwide");
            list.add("driver");
            list.add("noLogin");
            // Adds the stored status value as it is, rather than mapping it to
            // "newOrder"/"unNewOrder".
            list.add(SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS"));
            // Environments "prd" and "pre" both get the "prd" tag; any other environment, for
            // example "test", gets "dev".
            if (HttpConstHost.getEnvironment().equals("prd") || HttpConstHost.getEnvironment().equals("pre")) {
                list.add("prd");
            } else {
                list.add("dev");
            }
            setAliasTags(list, true);
        } else {
            // The server returns one comma-separated string; an empty string sends no tags.
            OkUtil.get(HttpConst.valetDriverTags, null, new JsonCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> bean) {
                    String tags = bean.getData();
                    if (!TextUtils.isEmpty(tags)) {
                        List<String> list = Arrays.asList(tags.split(","));
                        setAliasTags(list, true);
                    }
                }
            });
        }


    }

    /**
     * newOrder adds either "newOrder" or "unNewOrder" to the list; setAliasTags later reads that
     * tag back to store the status. In the branch where getAppTypeIsTuoChe is false, the server
     * tag string is sent as is and newOrder is not used.
     */
    public void setAliasTagsData(boolean newOrder, boolean isUpdate) {
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            // The nested callbacks share this list and fill it in order: profile tags, extra tags,
            // the new-order tag, "driver", then the environment tag.
            List<String> alllist = new ArrayList<>();
            if (UserUtil.getInstance().isLogin()) {
                OkUtil.get("/api/user/profileDriver", null,
                        new JsonCallback<ResponseBean<UserBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<UserBean> bean) {
                                // When the profile has no data, nothing is sent and the listener
                                // is not called.
                                if (bean.getData() != null) {
                                    String tag = bean.getData().getTag();
                                    if (!TextUtils.isEmpty(tag)) {
                                        // A tag string such as "a,b" becomes ["a","b"]; a trailing
                                        // comma adds no empty entry.
                                        List<String> list = Arrays.asList(tag.split(","));
                                        alllist.addAll(list);
                                    }
                                    // Chained inside the profile callback, so the extra tags are
                                    // added only after the profile tags are in the list.
                                    OkUtil.get("/api/accountTag/getDriverTagExtra", null, new JsonCallback<ResponseBean<List<String>>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<List<String>> bean) {
                                            // When this data is null, no tags are sent and the
                                            // listener is not notified.
                                            if (bean.getData() != null) {
                                                alllist.addAll(bean.getData());
                                                alllist.add(newOrder ? "newOrder" : "unNewOrder");
                                                alllist.add("driver");
                                                if (HttpConstHost.getEnvironment().equals("prd") || HttpConstHost.getEnvironment().equals("pre")) {
                                                    alllist.add("prd");
                                                } else {
                                                    alllist.add("dev");
                                                }

                                                setAliasTags(alllist, isUpdate);
                                            }
                                        }

                                        @Override
                                        protected void onError(Exception e) {
                                            super.onError(e);
                                            if (onNoticeListener != null && isUpdate) {
                                                onNoticeListener.setNoticeListener(false);
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            protected void onError(Exception e) {
                                if (onNoticeListener != null && isUpdate) {
                                    onNoticeListener.setNoticeListener(false);
                                }
                            }
                        });
            } else {
                // The logged-out set is a fixed list of general tags plus the new-order and
                // environment tags.
                alllist.add("allType");
                alllist.add("allState");
                alllist.add("allVehicle");
                alllist.add("msgdrivertype1");
                alllist.add("opnationwide");
                alllist.add("driver");
                alllist.add("noLogin");
                alllist.add(newOrder ? "newOrder" : "unNewOrder");
                if (HttpConstHost.getEnvironment().equals("prd") || HttpConstHost.getEnvironment().equals("pre")) {
                    alllist.add("prd");
                } else {
                    alllist.add("dev");
                }
                setAliasTags(alllist, isUpdate);
            }
        } else {
            // Uses the same server tag string as cleanAliasAndTags, but passes the caller's
            // isUpdate through.
            OkUtil.get(HttpConst.valetDriverTags, null, new JsonCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> bean) {
                    String tags = bean.getData();
                    if (!TextUtils.isEmpty(tags)) {
                        List<String> list = Arrays.asList(tags.split(","));
                        setAliasTags(list, isUpdate);
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    if (onNoticeListener != null && isUpdate) {
                        onNoticeListener.setNoticeListener(false);
                    }
                }
            });
        }
    }


    /**
     * The tag list is both the request body and the local fallback, and it decides the stored
     * new-order status once the request finishes.
     */
    private void setAliasTags(List<String> alllist, boolean isUpdate) {
        // Without a registration ID there is nothing to register against, so the method returns
        // without calling the listener.
        if (TextUtils.isEmpty(JPushInterface.getRegistrationID(App.mInstance))) {
            return;
        }
        // The body is sent as {"add":[tags...]}.
        Map<String, List<String>> map = new HashMap<>();
        map.put("add", alllist);
        // The path carries the registration ID, a fixed 2, and the user id, or "0" when logged
        // out.
        OkGo.<ResponseBean<Boolean>>post("https://api.service.example/captcha/setAliasTags/"
                + JPushInterface.getRegistrationID(App.mInstance)
                + "/2/" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "0"))
                .tag("/captcha/setAliasTags/")
                .upJson(new JSONObject(map))
                .execute(new JsonCallback<ResponseBean<Boolean>>() {

                    @Override
                    public void onSuccess(ResponseBean<Boolean> bean) {
                        // A false result sends the alias (only when logged in) and the tags
                        // through the SDK, using sequence numbers 0 and 1. The HashSet drops
                        // duplicate tags.
                        if (!bean.data) {
                            if (UserUtil.getInstance().isLogin()) {
                                JPushInterface.setAlias(App.mInstance, 0, UserUtil.getInstance().getUserBean().getUserid());
                            }
                            JPushInterface.setTags(App.mInstance, 1, new HashSet<>(alllist));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error. The check is a substring test on the
                        // JSON text, so any tag containing "unNewOrder" or "unNewPush" counts. For
                        // example ["driver","unNewOrder"] stores "unNewOrder" and reports false.
                        if (new Gson().toJson(alllist).contains("unNewOrder") || new Gson().toJson(alllist).contains("unNewPush")) {
                            SpUtil.getInstance().setStringValue("KEY_NEW_ORDER_STATUS", "unNewOrder");
                            if (onNoticeListener != null && isUpdate) {
                                Log.e("yydebug", "A1");
                                onNoticeListener.setNoticeListener(false);
                            }
                        } else {
                            SpUtil.getInstance().setStringValue("KEY_NEW_ORDER_STATUS", "newOrder");
                            if (onNoticeListener != null && isUpdate) {
                                Log.e("yydebug", "A2");
                                onNoticeListener.setNoticeListener(true);
                            }
                        }

                        if (UserUtil.getInstance().isLogin() && AppSwitchUtil.getAppTypeIsTuoChe()) {
                            // Computed from the status just stored, before the async query; for
                            // example, id 42 with "newOrder" stored requests
                            // /listenPick/switchListen/42/1.
                            int listenStatus = SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS").equals("newOrder") ? 1 : 0;
                            OkUtil.get("/listenPick/queryStatus", null,
                                    new JsonCallback<ResponseBean<QueryStatusBean>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<QueryStatusBean> bean) {
                                            OkUtil.get("/listenPick/switchListen/" + bean.getData().getId() + "/" + listenStatus,
                                                    null,
                                                    new JsonCallback<ResponseBean<Object>>() {
                                                        @Override
                                                        public void onSuccess(ResponseBean<Object> bean) {
                                                        }
                                                    });
                                        }
                                    });
                        }

                    }

                    // A failed request uses the same local SDK fallback as a false server result.
                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        if (UserUtil.getInstance().isLogin()) {
                            JPushInterface.setAlias(App.mInstance, 0, UserUtil.getInstance().getUserBean().getUserid());
                        }
                        JPushInterface.setTags(App.mInstance, 1, new HashSet<>(alllist));
                    }
                });
    }

    private void createChannel(Context context, String id, String name,
                               String description,
                               String sound) {
        // Notification channels only exist from Android O onward, so older versions get no
        // channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager == null) {
            return;
        }
        // Each channel is high importance with red lights and vibration. Android keeps the sound
        // and vibration of an existing channel id, so changing them needs a new id.
        NotificationChannel mChannel = new NotificationChannel(id, name,
                NotificationManager.IMPORTANCE_HIGH);
        mChannel.setDescription(description);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        Uri uri = findUri(context, sound);
        if (uri != null) {
            mChannel.setSound(uri, null);
        }

        mChannel.enableVibration(true);
        // The first value is the delay before vibrating; the rest alternate between on and off
        // durations in milliseconds.
        mChannel.setVibrationPattern(
                new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
        mNotificationManager.createNotificationChannel(mChannel);
    }

    private Uri findUri(Context context, String file) {
        try {
            if (TextUtils.isEmpty(file)) {
                return null;
            }
            int resId = context.getResources().getIdentifier(file, "raw",
                    context.getPackageName());
            if (resId == 0) {
                return null;
            } else {
                return Uri.parse(
                        "android.resource://" + context.getPackageName() + "/raw/" + file);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Receives true when new-order notifications end up on. It receives false when they end up
     * off, when notifications are disabled, or when a request fails.
     */
    public interface OnNoticeListener {
        void setNoticeListener(boolean isOpenNotice);
    }
}
