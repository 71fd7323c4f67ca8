/*
 * Sends user, driver and ad behavior events to the event-collection host as JSON over OkGo. Each
 * payload is built from stored preferences (oaid, traceId), the logged-in user and the app role.
 * Most methods are fire-and-forget: they assemble a JSONObject or map, post it and ignore the
 * response, and only the driver list upload reports success through CallBack.
 * CommonApp.mInstance.isAppOrDriver decides whether the user id goes into customerId or driverId,
 * with the other sent empty. Events that carry traceId read whatever setTraceId last stored, and
 * ad exposures are buffered in the static mapList and sent as one batch once more than 30 are
 * held.
 */
package com.prirovik.driver.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ChannelUtil;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method is static; the only state is the static eventType default, the mapList buffer and
 * the listUploading flag, all shared across callers.
 */
public class PushEvenUtil {
    //用户跟踪数据源
    final static String eventSource = "android";
    /**
     * Default event type "click" for the collectors that take no eventType argument; it is static
     * and not final, so any code in this package that reassigns it changes the type sent by all of
     * them.
     */
    static String eventType = "click";

    /**
     * Returns the stored oaid when SpUtil holds a non-empty one, otherwise asks DeviceIdUtil for a
     * device id. In this class only setTraceId uses it; the payloads below read oaid straight from
     * SpUtil.
     */
    public static String getDistinctId(Context context) {
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls through to the
        // device id.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid")))
            return SpUtil.getInstance().getStringValue("oaid");

        return DeviceIdUtil.getDeviceId(context);
    }

    public static void setTraceId(Context context) {
        // Unlike the payload fields, the trace id does get the oaid-or-device-id fallback.
        String distinctId = getDistinctId(context);
        // Milliseconds since the epoch as decimal text, normally 13 digits, which keeps ids from
        // successive calls on one device apart.
        String s = String.valueOf(System.currentTimeMillis());
        //四位随机数
        String voucherStr = String.valueOf((int) (Math.random() * 9000) + 1000);
        // Math.random() is in [0,1), so the product truncates to 0..8999 and adding 1000 gives
        // exactly four digits, 1000..9999; for 0.5 it is 4500 + 1000 = 5500. The id is the plain
        // concatenation distinctId + millis + those digits, with no separator.
        String traceId = distinctId + s + voucherStr;
        // Each call replaces the previous value, so every event sent between two calls shares one
        // trace id; nothing here clears it.
        SpUtil.getInstance().setStringValue("traceId", traceId);
    }

    //作用：用户行为埋点
    //参数：name：事件名称
    public static void userBehaviorCollectionAll(Context context, String name) {
        // Sends a click event only while a user is logged in; when logged out the method returns
        // without building or sending anything.
        if (UserUtil.getInstance().isLogin()) {
            // Every put can throw JSONException; since the post comes after all puts, a failure
            // prints the stack trace and no request is sent.
            try {
                JSONObject jsonObject = new JSONObject();
                // JSONObject.put with a null value removes the key, so a null name leaves
                // eventName out of the body instead of sending null.
                jsonObject.put("eventName", name);
                //用户跟踪数据源(安卓默认为android)
                jsonObject.put("eventSource", eventSource);
                //事件类型(click点击)
                jsonObject.put("eventType", eventType);
                // isAppOrDriver true means the customer app: the user id goes to customerId and
                // driverId is sent empty. False means the driver app, with the roles swapped. Both
                // keys are always present, so the body has the same shape from either app.
                if (CommonApp.mInstance.isAppOrDriver()) {
                    jsonObject.put("userType", "customer");
                    //如果客户id不存在支付加密传空字符串
                    if (UserUtil.getInstance().isLogin()) {
                        // Relies on getUserBean returning a bean while isLogin is true; the id is
                        // put as returned.
                        jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        //如果客户id不存在支付加密传空字符串
                        jsonObject.put("customerId", "");
                    }
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", "");
                } else {
                    // Driver app: driverId gets the user id and customerId is sent empty.
                    jsonObject.put("userType", "driver");
                    if (UserUtil.getInstance().isLogin()) {
                        //司机端被点击的情况下 才会赋值
                        jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        jsonObject.put("driverId", "");
                    }

                    jsonObject.put("customerId", "");
                }
                // Reads oaid directly rather than through getDistinctId, so the device-id fallback
                // does not apply to this field.
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
                // Carries the value setTraceId last stored; events sent before any setTraceId call
                // get whatever SpUtil returns for the unset key.
                jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
                // A fresh SimpleDateFormat is built on every call; its pattern yyyy-MM-dd HH:mm:ss
                // gives the event time one-second resolution.
                jsonObject.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                //渠道(应用市场的渠道)
                jsonObject.put("channelSource", "101");
                // The market source from the ChannelUtil singleton is sent next to the fixed
                // channelSource value.
                jsonObject.put("appMarketSource", ChannelUtil.INSTANCE.getMarketSource());
                //作用：用户行为埋点
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection")
                        .upJson(jsonObject)
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            // The response is ignored: no retry and no callback to the caller, so
                            // delivery of a single event is best effort.
                            @Override
                            public void onSuccess(ResponseBean<String> responseBean) {

                            }
                        });
            } catch (JSONException e) {
                // Only JSONException is caught; other runtime exceptions raised while building the
                // payload reach the caller.
                e.printStackTrace();
            }
        }
    }

    //作用：用户行为埋点
    //参数：name：事件名称；eventType：事件类型；
    public static void userBehaviorCollectionAllView(Context context, String name, String eventType) {
        // Same payload and endpoint as the click collector above, except eventType: the parameter
        // shadows the static field, so the caller's value is sent and the "click" default is not
        // used.
        if (UserUtil.getInstance().isLogin()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("eventName", name);
                //用户跟踪数据源(安卓默认为android)
                jsonObject.put("eventSource", eventSource);
                //事件类型(click点击)
                jsonObject.put("eventType", eventType);
                // Same role split as in userBehaviorCollectionAll(Context, String).
                if (CommonApp.mInstance.isAppOrDriver()) {
                    jsonObject.put("userType", "customer");
                    //如果客户id不存在支付加密传空字符串
                    if (UserUtil.getInstance().isLogin()) {
                        jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        //如果客户id不存在支付加密传空字符串
                        jsonObject.put("customerId", "");
                    }
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", "");
                } else {
                    jsonObject.put("userType", "driver");
                    if (UserUtil.getInstance().isLogin()) {
                        //司机端被点击的情况下 才会赋值
                        jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        jsonObject.put("driverId", "");
                    }

                    jsonObject.put("customerId", "");
                }
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
                jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
                // Same one-second time pattern as the click collector.
                jsonObject.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                //渠道(应用市场的渠道)
                jsonObject.put("channelSource", "101");
                jsonObject.put("appMarketSource", ChannelUtil.INSTANCE.getMarketSource());
                //作用：用户行为埋点
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection")
                        .upJson(jsonObject)
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            // Nothing is done with the response here either.
                            @Override
                            public void onSuccess(ResponseBean<String> responseBean) {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //作用：用户行为埋点
    //参数：name：事件名称；eventType：事件类型；customData:拓展字段
    public static void userBehaviorCollectionAllViewCustomData(Context context, String name, String eventType, String customData) {
        // Variant that adds the caller's customData and a fixed appEntitySource and drops
        // appMarketSource; keys are put in a different order, which has no effect on a JSON
        // object.
        if (UserUtil.getInstance().isLogin()) {
            try {
                JSONObject jsonObject = new JSONObject();
                // Stored oaid again, with no device-id fallback.
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
                jsonObject.put("eventName", name);
                //用户跟踪数据源(安卓默认为android)
                jsonObject.put("eventSource", eventSource);
                //事件类型(click点击)
                jsonObject.put("eventType", eventType);
                if (CommonApp.mInstance.isAppOrDriver()) {
                    jsonObject.put("userType", "customer");
                    //如果客户id不存在支付加密传空字符串
                    if (UserUtil.getInstance().isLogin()) {
                        jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        //如果客户id不存在支付加密传空字符串
                        jsonObject.put("customerId", "");
                    }
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", "");
                } else {
                    jsonObject.put("userType", "driver");
                    if (UserUtil.getInstance().isLogin()) {
                        //司机端被点击的情况下 才会赋值
                        jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        jsonObject.put("driverId", "");
                    }

                    jsonObject.put("customerId", "");
                }
                // customData is sent as a plain string, not parsed; a null value removes the key,
                // so the field is absent rather than null.
                jsonObject.put("customData", customData);
                jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
                jsonObject.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                //渠道(应用市场的渠道)
                jsonObject.put("channelSource", "101");
                //小程序来源渠道
                jsonObject.put("appEntitySource", "102");
                //作用：用户行为埋点
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection")
                        .upJson(jsonObject)
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> responseBean) {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //作用：用户行为埋点(代驾)
    //参数：name：事件名称；eventType：事件类型；customData:拓展字段
    public static void djUserBehaviorCollectionAllViewCustomData(Context context, String name, String eventType, String customData) {
        // Same payload as userBehaviorCollectionAllViewCustomData; only the endpoint differs,
        // posting under the /event/valet/ path.
        if (UserUtil.getInstance().isLogin()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
                jsonObject.put("eventName", name);
                //用户跟踪数据源(安卓默认为android)
                jsonObject.put("eventSource", eventSource);
                //事件类型(click点击)
                jsonObject.put("eventType", eventType);
                if (CommonApp.mInstance.isAppOrDriver()) {
                    jsonObject.put("userType", "customer");
                    //如果客户id不存在支付加密传空字符串
                    if (UserUtil.getInstance().isLogin()) {
                        jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        //如果客户id不存在支付加密传空字符串
                        jsonObject.put("customerId", "");
                    }
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", "");
                } else {
                    // Driver app: driverId gets the user id and customerId stays empty, as in the
                    // other collectors.
                    jsonObject.put("userType", "driver");
                    if (UserUtil.getInstance().isLogin()) {
                        //司机端被点击的情况下 才会赋值
                        jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        jsonObject.put("driverId", "");
                    }

                    jsonObject.put("customerId", "");
                }
                jsonObject.put("customData", customData);
                jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
                jsonObject.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                //渠道(应用市场的渠道)
                jsonObject.put("channelSource", "101");
                //小程序来源渠道
                jsonObject.put("appEntitySource", "102");
                //作用：用户行为埋点
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/valet/userBehaviorDataAll/userBehaviorCollectionAll/collection")
                        .upJson(jsonObject)
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> responseBean) {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    //作用：用户行为埋点
    //参数：name：事件名称；channelId:当前渠道名称

    public static void userBehaviorCollectionAll(String channelId, String name) {
        // Overload picked by a String first argument instead of a Context. It adds channelId but
        // sends no eventTime, channelSource or market fields, so the body has no client timestamp;
        // it is still gated on login.
        if (UserUtil.getInstance().isLogin()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("eventName", name);
                //用户跟踪数据源(安卓默认为android)
                jsonObject.put("eventSource", eventSource);
                //事件类型(click点击)
                jsonObject.put("eventType", eventType);
                //渠道
                jsonObject.put("channelId", channelId);

                if (CommonApp.mInstance.isAppOrDriver()) {
                    jsonObject.put("userType", "customer");
                    //如果客户id不存在支付加密传空字符串
                    if (UserUtil.getInstance().isLogin()) {
                        jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        //如果客户id不存在支付加密传空字符串
                        jsonObject.put("customerId", "");
                    }
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", "");
                } else {
                    jsonObject.put("userType", "driver");
                    if (UserUtil.getInstance().isLogin()) {
                        //司机端被点击的情况下 才会赋值
                        jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        jsonObject.put("driverId", "");
                    }

                    jsonObject.put("customerId", "");
                }
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
                // traceId is still included, so this event joins the current trace even without a
                // timestamp.
                jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
                //作用：用户行为埋点
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection")
                        .upJson(jsonObject)
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> responseBean) {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //作用：用户行为埋点(未登陆)
    //参数：name：事件名称；channelId:当前渠道名称

    public static void userBehaviorCollectionAllNoLogin(String channelId, String name) {

        // No login gate: the event is always built and posted to the noLoginCollection endpoint.
        // When logged out, the role branch leaves both customerId and driverId empty.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", name);
            //用户跟踪数据源(安卓默认为android)
            jsonObject.put("eventSource", eventSource);
            //事件类型(click点击)
            jsonObject.put("eventType", eventType);
            //渠道
            jsonObject.put("channelId", channelId);

            // Here the inner isLogin checks are what decide the id, since nothing before them
            // requires a login.
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");
                //如果客户id不存在支付加密传空字符串
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    //如果客户id不存在支付加密传空字符串
                    jsonObject.put("customerId", "");
                }
                //司机端被点击的情况下 才会赋值
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");
                if (UserUtil.getInstance().isLogin()) {
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }

                jsonObject.put("customerId", "");
            }
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            // distinctId and traceId come from SpUtil even with no user logged in, so anonymous
            // events can still be linked by device and trace.
            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
            //作用：用户行为埋点
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection")
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> responseBean) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //作用：广告行为统计
    //参数：adType：广告类型  adId广告id;adPosition:广告位置
    public static void adUserBehaviorDataCollection(Context context, String adType, String adId, String adPosition) {
        //用户行为日志
        try {
            // Ad click event with no login gate; eventType is the static default, and adType, adId
            // and adPosition are sent as passed. No traceId or eventTime is included.
            JSONObject jsonObject = new JSONObject();
            //用户唯一id
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            // Same role split; a logged-out user yields empty strings for both ids.
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");
                //如果客户id不存在支付加密传空字符串
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {

                    //如果客户id不存在支付加密传空字符串
                    jsonObject.put("customerId", "");
                }
                //司机端被点击的情况下 才会赋值
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");
                if (UserUtil.getInstance().isLogin()) {
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }

                jsonObject.put("customerId", "");
            }
            //用户点击行为
            jsonObject.put("eventType", eventType);
            //用户跟踪数据源（安卓来源）
            jsonObject.put("eventSource", "android");
            //广告类型
            jsonObject.put("adType", adType);
            //广告id
            jsonObject.put("adId", adId);
            //广告显示位置
            jsonObject.put("adPosition", adPosition);
             //广告行为统计
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/adUserBehaviorData/collection")
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> responseBean) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //作用：广告行为统计
    //参数：adType：广告类型  adId广告id;adPosition:广告位置
    public static void adUserBehaviorDataCollection(Context context, String adType, String adId, String adPosition, String mark) {
        //用户行为日志
        try {
            // Same as the four-argument ad collector plus a mark field put as given; a null mark
            // removes the key.
            JSONObject jsonObject = new JSONObject();
            //用户唯一id
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");
                //如果客户id不存在支付加密传空字符串
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {

                    //如果客户id不存在支付加密传空字符串
                    jsonObject.put("customerId", "");
                }
                //司机端被点击的情况下 才会赋值
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");
                if (UserUtil.getInstance().isLogin()) {
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }

                jsonObject.put("customerId", "");
            }
            //用户点击行为
            jsonObject.put("eventType", eventType);
            //用户跟踪数据源（安卓来源）
            jsonObject.put("eventSource", "android");
            //广告类型
            jsonObject.put("adType", adType);
            //广告id
            jsonObject.put("adId", adId);
            //广告显示位置
            jsonObject.put("adPosition", adPosition);
            jsonObject.put("mark", mark);
             //广告行为统计
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/adUserBehaviorData/collection")
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> responseBean) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Ad close event with the same body as the four-argument ad collector, but eventType is fixed
     * to "close". It posts to the same adUserBehaviorData endpoint, so within that endpoint
     * eventType is the only field separating a close from a click.
     */
    public static void adUserBehaviorDataCollectionClose(Context context, String adType, String adId, String adPosition) {
        //用户行为日志
        try {
            JSONObject jsonObject = new JSONObject();
            //用户唯一id
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");
                //如果客户id不存在支付加密传空字符串
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    //如果客户id不存在支付加密传空字符串
                    jsonObject.put("customerId", "");
                }
                //司机端被点击的情况下 才会赋值
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");
                if (UserUtil.getInstance().isLogin()) {
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }

                jsonObject.put("customerId", "");
            }
            //用户关闭行为
            jsonObject.put("eventType", "close");
            //用户跟踪数据源（安卓来源）
            jsonObject.put("eventSource", "android");
            //广告类型
            jsonObject.put("adType", adType);
            //广告id
            jsonObject.put("adId", adId);
            //广告显示位置
            jsonObject.put("adPosition", adPosition);
             //广告行为统计
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/adUserBehaviorData/collection")
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> responseBean) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Close event with the extra mark field, mirroring the five-argument click variant.
     */
    public static void adUserBehaviorDataCollectionClose(Context context, String adType, String adId, String adPosition, String mark) {
        //用户行为日志
        try {
            JSONObject jsonObject = new JSONObject();
            //用户唯一id
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");
                //如果客户id不存在支付加密传空字符串
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    //如果客户id不存在支付加密传空字符串
                    jsonObject.put("customerId", "");
                }
                //司机端被点击的情况下 才会赋值
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");
                if (UserUtil.getInstance().isLogin()) {
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }

                jsonObject.put("customerId", "");
            }
            //用户关闭行为
            jsonObject.put("eventType", "close");
            //用户跟踪数据源（安卓来源）
            jsonObject.put("eventSource", "android");
            //广告类型
            jsonObject.put("adType", adType);
            //广告id
            jsonObject.put("adId", adId);
            //广告显示位置
            jsonObject.put("adPosition", adPosition);
            jsonObject.put("mark", mark);
             //广告行为统计
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/adUserBehaviorData/collection")
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> responseBean) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    // 参数：eventName 事件名称
    //参数：eventType：事件类型；
    //status:订单状态
    //homePageStyle:当前为旧版或新版本
    //customData:自定义字段
    //driverId：司机ID
    //distinctId：司机唯一ID
    public static void driverBehaviorDataAllCollection(Context context, String eventName, String eventType, String orderno, String status, String customData, String homePageStyle) {
        //用户行为日志
        try {
            // Builds a driver event in a HashMap and converts it at the end, so a later put of the
            // same key replaces the earlier one. There is no login gate and no userType. The catch
            // is of Exception, so any exception thrown while building or starting the request only
            // prints a stack trace and nothing is sent.
            JSONObject jsonObject;
            Map<String, Object> map = new HashMap<>();
            //用户唯一id
            map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            //设备码
            map.put("deviceCode", SpUtil.getInstance().getStringValue("oaid"));
            // The driver id is the logged-in user's id, else empty; distinctId and deviceCode
            // above both carry the same stored oaid.
            if (UserUtil.getInstance().isLogin()) {
                //司机id
                map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
            } else {
                //司机id
                map.put("driverId", "");
            }
            //事件名称
            map.put("eventName", eventName);
            //事件类型
            map.put("eventType", eventType);
            //事件来源
            map.put("eventSource", "android");
            //系统（出入口）
            map.put("os", "Android");
            //系统版本
            map.put("osVersion", AndroidVersionHelper.getAndroidVersion());
            //手机型号
            map.put("model", CommonApp.phoneModel);
            // 设备品牌
            map.put("brand", CommonApp.phoneBrand);
            //手机高度和宽度
            map.put("heightWidth", ScreenUtil.getScreenWidthHeight(context));
            //订单号
            map.put("orderno", orderno);
            //订单状态
            map.put("orderStatus", status);
            //自定义拓展字段
            if (!TextUtils.isEmpty(customData)) {
                // customData is only added when non-empty, so an empty or null value leaves the
                // key out instead of sending it.
                map.put("customData", String.valueOf(customData));
            }
            map.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            //当前为新版还是老版
            map.put("homePageStyle", homePageStyle);
            jsonObject = new JSONObject(map);
            //用户行为日志
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/driverBehaviorDataAll/collection")
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        // Response ignored; nothing is reported back for this single-order event.
                        @Override
                        public void onSuccess(ResponseBean<String> responseBean) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Batch form for several orders. When orderno is empty nothing is built or sent and callBack
     * is never called; orderno must not be null, since size() is called on it first. There is no
     * try block, so an exception while building the map reaches the caller.
     */
    public static void driverBehaviorDataAllCollectionList(Context context, String eventName, String eventType, List<String> orderno, String status, String customData, String homePageStyle, CallBack callBack) {
        //用户行为日志
        if (orderno.size() > 0) {
            // The order list goes in as a List value, and new JSONObject(map) wraps it into a JSON
            // array under orderNoList.
            Map<String, Object> map = new HashMap<>();
            //用户唯一id
            map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            //设备码
            map.put("deviceCode", SpUtil.getInstance().getStringValue("oaid"));
            // Unlike the other collectors, this also checks the user bean and its id for null, so
            // a logged-in user with no bean or id gets an empty driverId instead of an exception.
            if (UserUtil.getInstance().isLogin() && UserUtil.getInstance().getUserBean() != null && UserUtil.getInstance().getUserBean().getUserid() != null) {
                //司机id
                map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
            } else {
                //司机id
                map.put("driverId", "");
            }
            //事件名称
            map.put("eventName", eventName);
            //事件类型
            map.put("eventType", eventType);
            //事件来源
            map.put("eventSource", "android");
            //系统（出入口）
            map.put("os", "Android");
            //系统版本
            map.put("osVersion", AndroidVersionHelper.getAndroidVersion());
            //手机型号
            map.put("model", CommonApp.phoneModel);
            // 设备品牌
            map.put("brand", CommonApp.phoneBrand);
            //手机高度和宽度
            map.put("heightWidth", ScreenUtil.getScreenWidthHeight(context));
            //订单号
            map.put("orderNoList", orderno);
            //订单状态
            map.put("orderStatus", status);
            //自定义拓展字段
            if (!TextUtils.isEmpty(customData)) {
                map.put("customData", customData);
            }
            //当前为新版还是老版
            map.put("homePageStyle", homePageStyle);
            // eventTime uses the same one-second pattern as the click collectors.
            map.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            //用户行为日志
            OkGo.<ResponseBean<Object>>post(HttpConstHost.EvenHost + "/event/driverBehaviorDataAll/collectionList")
                    .tag("/event/driverBehaviorDataAll/collectionList")
                    .upJson(new JSONObject(map))
                    .execute(new EvenCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> responseBean) {
                            // callBack is optional and runs only on success; on error the caller
                            // gets no signal at all.
                            if (callBack != null)
                                callBack.onSuccess();

                        }

                    });
        }

    }

    /**
     * Success-only notification used by driverBehaviorDataAllCollectionList; it carries no
     * response data.
     */
    public interface CallBack {
        void onSuccess();
    }

    /**
     * Ad event with caller-supplied eventName, eventType and eventTime. It builds a map, has no
     * login gate and no try block, and posts to the same adUserBehaviorData endpoint as the
     * JSONObject ad collectors.
     */
    public static void adUserBehaviorDataCollection(Context context, String eventName, String eventType, String adId, String customData, String eventTime, String adType, String adPosition, String mark) {
        //用户行为日志

        Map<String, Object> map = new HashMap<>();
        //用户唯一id
        map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
        // This driverId is provisional: the role branch below puts driverId again, and the HashMap
        // keeps the later value. In the customer app driverId therefore ends up empty even for a
        // logged-in user.
        if (UserUtil.getInstance().isLogin()) {
            //司机id
            map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
        } else {
            //司机id
            map.put("driverId", "");
        }
        //广告id
        map.put("adId", adId);
        if (CommonApp.mInstance.isAppOrDriver()) {
            map.put("userType", "customer");
            //如果客户id不存在支付加密传空字符串
            if (UserUtil.getInstance().isLogin()) {
                map.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
            } else {
                //如果客户id不存在支付加密传空字符串
                map.put("customerId", "");
            }
            //司机端被点击的情况下 才会赋值
            map.put("driverId", "");
        } else {
            // Driver app: driverId is put again here, replacing the provisional value with the
            // same id or empty.
            map.put("userType", "driver");
            if (UserUtil.getInstance().isLogin()) {
                //司机端被点击的情况下 才会赋值
                map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
            } else {
                map.put("driverId", "");
            }

            map.put("customerId", "");
        }
        // mark is only added when non-empty, unlike the JSONObject ad variants, which put it
        // unconditionally.
        if (!TextUtils.isEmpty(mark))
            map.put("mark", mark);
        // The event time is taken verbatim from the caller, not generated here, so its format is
        // whatever the caller passes.
        map.put("eventTime", eventTime);
        map.put("eventName", eventName);
        //事件类型
        map.put("eventType", eventType);
        //事件来源
        map.put("eventSource", "android");
        //系统（出入口）
        map.put("os", "Android");
        //系统版本
        map.put("osVersion", AndroidVersionHelper.getAndroidVersion());
        //手机型号
        map.put("model", CommonApp.phoneModel);
        // 设备品牌
        map.put("brand", CommonApp.phoneBrand);
        //手机高度和宽度
        map.put("heightWidth", ScreenUtil.getScreenWidthHeight(context));
        //自定义拓展字段
        map.put("customData", customData);
        map.put("adType", adType);
        // customData, adType and adPosition are put unconditionally, whatever the caller passes.
        map.put("adPosition", adPosition);

        //用户行为日志

        OkGo.<ResponseBean<Object>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/adUserBehaviorData/collection")
                .tag("/event/userBehaviorDataAll/adUserBehaviorData/collection")
                .upJson(new JSONObject(map))
                .execute(new EvenCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> responseBean) {
                    }
                });


    }

    //参数:eventName:事件名称
    //customData:自定义拓展字段

    public static List<Map<String, Object>> mapList = new ArrayList<>();

    // 批量上传进行中时不再发起新的上传
    private static boolean listUploading = false;

    //规定大于30调用
    public static void userBehaviorCollectionAllList(Context context, String eventName, String adId, String customData, String eventTime, String adType, String adPosition) {
        //用户行为日志
        if (mapList.size() > 30 && !listUploading) {
            // Reached only when more than 30 events are buffered, meaning 31 or more, and no batch
            // is in flight. Setting the flag first makes later calls skip the upload and keep
            // buffering until this request ends.
            listUploading = true;
            // The count is fixed before sending because events keep being appended while the
            // request runs. Example: 31 are buffered, the batch sends 31, then this call buffers a
            // 32nd; on success subList(0, 31) is cleared and one event remains.
            final int sentCount = mapList.size();
            // new JSONArray(mapList) converts the buffered maps into a JSON array at this moment,
            // so events added afterwards are not part of this body.
            OkGo.<ResponseBean<Object>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/adManagerCollectionAll/noLoginCollectionList")
                    .tag("/event/userBehaviorDataAll/adManagerCollectionAll/collectionList")
                    .upJson(new JSONArray(mapList))
                    .execute(new EvenCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> responseBean) {
                            // Only the uploaded entries are removed, and only on success. On
                            // failure the buffer keeps its events. Events added while the request
                            // was in flight stay for the next batch.
                            mapList.subList(0, sentCount).clear();
                        }

                        // OkGo runs onFinish after the request ends, whether onSuccess or onError
                        // ran, so the flag is cleared on failure too and the next call over the
                        // threshold retries with the kept events.
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            listUploading = false;
                        }
                    });
        }
        // The triggering event is always buffered, and is not part of the batch just sent.
        userBehaviorCollectionAllListDo(context, eventName, adId, customData, eventTime, adType, adPosition);


    }

    /**
     * Builds one exposure record and appends it to mapList without sending anything; eventType is
     * fixed to "exposure".
     */
    static void userBehaviorCollectionAllListDo(Context context, String eventName, String adId, String customData, String eventTime, String adType, String adPosition) {
        //用户行为日志
        Map<String, Object> map = new HashMap<>();
        //用户唯一id
        map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
        map.put("adId", adId);
        // Any exception while filling the role and id fields is swallowed, so the record is still
        // buffered, lacking whichever of those keys were not yet put.
        try {
            if (CommonApp.mInstance.isAppOrDriver()) {
                map.put("userType", "customer");
                //如果客户id不存在支付加密传空字符串
                if (UserUtil.getInstance().isLogin()) {
                    map.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    //如果客户id不存在支付加密传空字符串
                    map.put("customerId", "");
                }
                //司机端被点击的情况下 才会赋值
                map.put("driverId", "");
            } else {
                map.put("userType", "driver");
                if (UserUtil.getInstance().isLogin()) {
                    //司机端被点击的情况下 才会赋值
                    map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    map.put("driverId", "");
                }

                map.put("customerId", "");
            }
        } catch (Exception e) {
        }
        // eventTime and eventName are stored as passed; no time formatting happens on this path.
        map.put("eventTime", eventTime);
        map.put("eventName", eventName);
        //事件类型
        map.put("eventType", "exposure");
        //事件来源
        map.put("eventSource", "android");
        //系统（出入口）
        map.put("os", "Android");
        //系统版本
        map.put("osVersion", AndroidVersionHelper.getAndroidVersion());
        //手机型号
        map.put("model", CommonApp.phoneModel);
        // 设备品牌
        map.put("brand", CommonApp.phoneBrand);
        //手机高度和宽度
        map.put("heightWidth", ScreenUtil.getScreenWidthHeight(context));
        //自定义拓展字段
        map.put("customData", customData);
        map.put("adType", adType);
        map.put("adPosition", adPosition);
        // mapList is a public static ArrayList, so the buffer is shared by every caller for the
        // life of the process and grows until a successful batch trims it.
        mapList.add(map);
    }

    /**
     * Valet event sent only when logged in, to the /event/valet/ endpoint; eventType is the static
     * default, and the payload has no traceId or eventTime.
     */
    public static void valetCollection(Context context, String eventName, String customData) {
        if (UserUtil.getInstance().isLogin()) {
            try {

                // All puts share one try block, so a JSONException at any point prints the trace
                // and skips the request.
                JSONObject jsonObject = new JSONObject();
                if (CommonApp.mInstance.isAppOrDriver()) {
                    jsonObject.put("userType", "customer");
                    //如果客户id不存在支付加密传空字符串
                    if (UserUtil.getInstance().isLogin()) {
                        jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        //如果客户id不存在支付加密传空字符串
                        jsonObject.put("customerId", "");
                    }
                    //司机端被点击的情况下 才会赋值
                    jsonObject.put("driverId", "");
                } else {
                    jsonObject.put("userType", "driver");
                    if (UserUtil.getInstance().isLogin()) {
                        //司机端被点击的情况下 才会赋值
                        jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                    } else {
                        jsonObject.put("driverId", "");
                    }

                    jsonObject.put("customerId", "");
                }
                jsonObject.put("eventName", eventName);
                //用户跟踪数据源(安卓默认为android)
                jsonObject.put("eventSource", eventSource);
                //事件类型(click点击)
                jsonObject.put("eventType", eventType);
                //自定义字段
                jsonObject.put("customData", customData);
                // Stored oaid again, without the device-id fallback.
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
                //作用：用户行为日志
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/valet/userBehaviorDataAll/userBehaviorCollectionAll/collection")
                        .upJson(jsonObject)
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> responseBean) {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //参数id：    点击对应的id
    //作用：司机服务中心埋点
    public static void driverServiceCenterClickPush(String id) {
        // Does not use the event host: it issues a GET through OkUtil on its own path, passing the
        // clicked id as the only parameter. Both onError and onSuccess are empty, so the caller
        // learns no outcome.
        Map<String, String> map = new HashMap<>();
        //点击的ITEM
        map.put("id", id);
        OkUtil.get("/biz/driver-service-center/click/push", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            protected void onError(Exception e) {
            }

            @Override
            public void onSuccess(ResponseBean<Object> data) {
            }
        });
    }
}
