/*
 * Builds small JSON records describing user actions and posts them with OkGo to endpoints under
 * HttpConstHost.EvenHost, ignoring the response body. One lazily created instance serves all
 * callers, and its only state is a Context read from App.instance when it is built. Most methods
 * use one of two payload shapes. The noLoginCollection methods send flat fields with driverId set
 * to the user id or an empty string. The collection methods return early without a logged-in user
 * and wrap their details in a one-element data array. Login state and user id come from UserUtil,
 * and device identifiers come from the stored "oaid" preference or DeviceIdUtil.
 */
package com.prirovik.driver.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SystemUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.driver.App;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushEven {

    /**
     * Read once from App.instance when the singleton is constructed, so it stays null if the
     * application object was not set by then; only pushEven uses it, as the argument for the
     * device id fallback.
     */
    private Context context=App.instance;

    private static PushEven sInstance;

    /**
     * Creates the instance on the first call; the second null check inside the lock stops two
     * threads that both saw null from each constructing one.
     */
    public static PushEven getInstance(){
        if (sInstance==null){
            synchronized (PushEven.class){
                if (sInstance==null){
                    sInstance=new PushEven();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private PushEven() {
    }

    //1.没有登录的埋点
    public void pushEventName(String eventName){
        // Click event with only a name. driverId is the logged-in user's id, or an empty string
        // otherwise, so the field is always present. A JSONException from any put skips the
        // request entirely and is only printed.
        try {
            JSONObject params=new JSONObject();
            params.put("eventSource","android");
            params.put("eventName",eventName);
            if (UserUtil.getInstance().isLogin()){
                params.put("driverId",  UserUtil.getInstance().getUserBean().getUserid());
            }else {
                params.put("driverId",  "");
            }
            params.put("userType", "driver");
            params.put("eventType", "click");
            PostRequest<ResponseBean<String>> postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection");
            // execute with a callback runs the POST asynchronously; the empty onSuccess means the
            // result is unused, and the caller never learns whether the event arrived.
            postRequest.upJson(params).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public void pushEventName(String eventName, Map<String,String> customData){
        try {
            JSONObject params=new JSONObject();
            params.put("eventSource","android");
            params.put("eventName",eventName);
            // When the map is null, put receives a null value, which removes the key, so
            // customData is simply absent from the body instead of being sent as null.
            params.put("customData",customData==null?null:new JSONObject(customData));
            if (UserUtil.getInstance().isLogin()){
                params.put("driverId",  UserUtil.getInstance().getUserBean().getUserid());
            }else {
                params.put("driverId",  "");
            }
            params.put("userType", "driver");
            params.put("eventType", "click");
            PostRequest<ResponseBean<String>> postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection");
            postRequest.upJson(params).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Sends customData as a plain string value rather than a nested object, so text such as
     * {"a":1} arrives as a quoted string; a null value again drops the key.
     */
    public void pushEventName(String eventName,String customData){
        try {
            JSONObject params=new JSONObject();
            params.put("eventSource","android");
            params.put("eventName",eventName);
            params.put("customData",customData);
            if (UserUtil.getInstance().isLogin()){
                params.put("driverId",  UserUtil.getInstance().getUserBean().getUserid());
            }else {
                params.put("driverId",  "");
            }
            params.put("userType", "driver");
            params.put("eventType", "click");
            PostRequest<ResponseBean<String>> postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection");
            postRequest.upJson(params).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Adds sourceAttach as another top-level string next to customData; either one being null
     * leaves that key out.
     */
    public void pushEventName(String eventName,String customData,String sourceAttach){
        try {
            JSONObject params=new JSONObject();
            params.put("eventSource","android");
            params.put("eventName",eventName);
            params.put("customData",customData);
            params.put("sourceAttach",sourceAttach);
            if (UserUtil.getInstance().isLogin()){
                params.put("driverId",  UserUtil.getInstance().getUserBean().getUserid());
            }else {
                params.put("driverId",  "");
            }
            params.put("userType", "driver");
            params.put("eventType", "click");
            PostRequest<ResponseBean<String>> postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection");
            postRequest.upJson(params).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    //2.页面曝光埋点
    public void pushEventNameView(String eventName){
        // Page exposure counterpart of the single-argument pushEventName: the body is identical
        // except that eventType is "view" instead of "click".
        try {
            JSONObject params=new JSONObject();
            params.put("eventSource","android");
            params.put("eventName",eventName);
            if (UserUtil.getInstance().isLogin()){
                params.put("driverId",  UserUtil.getInstance().getUserBean().getUserid());
            }else {
                params.put("driverId",  "");
            }
            params.put("userType", "driver");
            params.put("eventType", "view");
            PostRequest<ResponseBean<String>> postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection");
            postRequest.upJson(params).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Generic form. The caller chooses eventType, the customData entries are copied onto the top
     * level, and customData2 becomes the nested customData object. customData must not be null:
     * keySet would throw, the broad catch prints the error, and nothing is sent.
     */
    public void pushEventName(String eventName,String eventType,Map<String,String> customData,Map<String,String> customData2){
        try {
            JSONObject params=new JSONObject();
            params.put("eventSource","android");
            if (UserUtil.getInstance().isLogin()){
                params.put("driverId",  UserUtil.getInstance().getUserBean().getUserid());
            }else {
                params.put("driverId",  "");
            }
            params.put("userType", "driver");
            params.put("eventType", eventType);
            params.put("eventName",eventName);
            // Copied after the fixed fields, so a map key that matches one of them wins. For
            // example, {"eventType":"view"} replaces the eventType argument, and a "customData"
            // key is overwritten only if customData2 is non-empty.
            for (String key:customData.keySet()){
                params.put(key,customData.get(key));
            }
            // A null or empty customData2 adds nothing, rather than an empty object.
            if(customData2!=null&&!customData2.isEmpty()){
                params.put("customData", new JSONObject(customData2));
            }
            PostRequest<ResponseBean<String>> postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection");
            postRequest.upJson(params).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Browse event for the collection endpoint, sent only for a logged-in user. appType and
     * userType are the string codes "2", not the "driver" label used by the noLogin methods. The
     * page name travels inside a one-element data array, for example [{"operationPage":"home"}].
     */
    public void pushEvenMsg(String operationPage) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray jsonArray=new JSONArray();
            Map<String,String> map=new HashMap<>();
            map.put("operationPage",operationPage);
            jsonArray.put(new JSONObject(map));

            JSONObject jsonObject=new JSONObject();
            jsonObject.put("appType","2");
            jsonObject.put("userType","2");
            jsonObject.put("eventType","browse");
            jsonObject.put("userId",UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data",jsonArray);

            // Tagging with the page name lets all OkGo requests for that page be cancelled
            // together through OkGo.cancelTag.
            PostRequest<ResponseBean<String>> postRequest = OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(operationPage);
            postRequest.upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Click event whose name, eventSource "H5" and channelId are constants; only sourceAttach
     * comes from the caller. distinctId identifies the device even when nobody is logged in.
     */
    public void pushEven(String sourceAttach){
        try {
            JSONObject params=new JSONObject();
            // The stored "oaid" preference is preferred. TextUtils.isEmpty treats a missing (null)
            // value and an empty one alike, so both fall back to DeviceIdUtil with the captured
            // context.
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))){
                params.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            }else {
                params.put("distinctId", DeviceIdUtil.getDeviceId(context));
            }
            if (UserUtil.getInstance().isLogin()){
                params.put("driverId",  UserUtil.getInstance().getUserBean().getUserid());
            }else {
                params.put("driverId",  "");
            }
            params.put("userType", "driver");
            params.put("eventName", "back_share_click_open_app");
            params.put("eventType", "click");
            params.put("eventSource", "H5");
            params.put("channelId", "back_order_share");
            params.put("sourceAttach", sourceAttach);
            PostRequest<ResponseBean<String>> postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection");
            postRequest.upJson(params).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Collection event where the caller picks the outer eventType and may add an inner eventType
     * and an operationPage to the data entry. Empty or null inner values are left out, so with
     * both empty the array holds one empty object: [{}].
     */
    public void pushEven1(String eventType,String innerEventType,String operationPage) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray jsonArray=new JSONArray();
            Map<String,String> map=new HashMap<>();
            if(!TextUtils.isEmpty(innerEventType)){
                map.put("eventType",innerEventType);
            }
            if(!android.text.TextUtils.isEmpty(operationPage)){
                map.put("operationPage",operationPage);
            }
            jsonArray.put(new JSONObject(map));
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("appType","2");
            jsonObject.put("userType","2");
            jsonObject.put("eventType",eventType);
            jsonObject.put("userId",UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data",jsonArray);

            // The tag is the outer eventType here, not the page name as in pushEvenMsg.
            PostRequest<ResponseBean<String>> postRequest = OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(eventType);
            postRequest.upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from the three-argument form only in arity: the second argument is sourceAttach, not
     * an inner event type. sourceAttach is always placed in the data entry, while operationPage
     * and sourcePage are added only when non-empty.
     */
    public void pushEven1(String eventType,String sourceAttach,String operationPage,String sourcePage) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray jsonArray=new JSONArray();
            Map<String,String> map=new HashMap<>();
            map.put("sourceAttach",sourceAttach);
            if(!android.text.TextUtils.isEmpty(operationPage)){
                map.put("operationPage",operationPage);
            }
            if(!android.text.TextUtils.isEmpty(sourcePage)){
                map.put("sourcePage",sourcePage);
            }
            // isNewVersion is derived from the IS_FAST_NEW preference: "2" or nothing stored gives
            // "0", and any other value gives "1", so a stored "1" sends "1". The preference is
            // read twice, once for each check.
            if("2".equals(SpUtil.getInstance().getStringValue("IS_FAST_NEW"))||TextUtils.isEmpty(SpUtil.getInstance().getStringValue("IS_FAST_NEW"))){
                map.put("isNewVersion","0");
            }else {
                map.put("isNewVersion","1");
            }
            jsonArray.put(new JSONObject(map));
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("appType","2");
            jsonObject.put("userType","2");
            jsonObject.put("eventType",eventType);
            jsonObject.put("userId",UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data",jsonArray);

            PostRequest<ResponseBean<String>> postRequest = OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(eventType);
            postRequest.upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the three-argument pushEven1, except that sourceAttach goes on the outer object
     * beside eventType rather than inside the data entry; a null sourceAttach removes that key.
     */
    public void pushEven2(String eventType,String innerEventType,String operationPage,String sourceAttach) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray jsonArray=new JSONArray();
            Map<String,String> map=new HashMap<>();
            if(!TextUtils.isEmpty(innerEventType)){
                map.put("eventType",innerEventType);
            }
            if(!android.text.TextUtils.isEmpty(operationPage)){
                map.put("operationPage",operationPage);
            }
            jsonArray.put(new JSONObject(map));
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("appType","2");
            jsonObject.put("userType","2");
            jsonObject.put("eventType",eventType);
            jsonObject.put("sourceAttach",sourceAttach);
            jsonObject.put("userId",UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data",jsonArray);

            PostRequest<ResponseBean<String>> postRequest = OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(eventType);
            postRequest.upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs an app launch for a logged-in user with a GET through OkUtil on a relative path with no
     * parameters. Unlike the other methods, it does not name EvenHost and it uses JsonCallback.
     */
    public void saveUserOpenAppLog(){
        if(UserUtil.getInstance().isLogin()){
            OkUtil.get("/api/user/saveUserOpenAppLog", null, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> responseBean) {

                }
            });
        }

    }

    /**
     * Builds exactly the same browse payload, endpoint and page-name tag as pushEvenMsg.
     */
    public void pushEven1(String operationPage) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray jsonArray=new JSONArray();
            Map<String,String> map=new HashMap<>();
            map.put("operationPage",operationPage);
            jsonArray.put(new JSONObject(map));

            JSONObject jsonObject=new JSONObject();
            jsonObject.put("appType","2");
            jsonObject.put("userType","2");
            jsonObject.put("eventType","browse");
            jsonObject.put("userId",UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data",jsonArray);
            PostRequest<ResponseBean<String>> postRequest = OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(operationPage);
            postRequest.upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> v) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Operation event. Both inner fields are always put into the data entry, even when null or
     * empty. The outer object is built from a map instead of successive puts, so no JSONException
     * handling is needed. The tag is the inner event type.
     */
    public void userBehaviorCollection(String operationEventType, String operationPage) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        JSONArray jsonArray = new JSONArray();
        Map<String, String> map2 = new HashMap<>();
        map2.put("eventType", operationEventType);
        map2.put("operationPage", operationPage);
        jsonArray.put(new JSONObject(map2));
        Map<String, Object> map1 = new HashMap<>();
        map1.put("appType", "2");
        map1.put("data", jsonArray);
        map1.put("eventType", "operation");
        map1.put("userId", UserUtil.getInstance().getUserBean().getUserid());
        map1.put("userType", "2");

        PostRequest<ResponseBean<String>> postRequest = OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(operationEventType);
        postRequest.upJson(new JSONObject(map1)).execute(new EvenCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
            }
        });
    }

    /**
     * Sends a device-to-user binding record: deviceId (the stored oaid, else DeviceIdUtil), phone
     * brand and model, and driverId only when logged in. Without a login the driverId key is
     * absent, not empty as in the event methods. The request is tagged with its own path.
     */
    public void setBindings(){
        try{
            Map<String,Object> params = new HashMap<>();
            if (UserUtil.getInstance().isLogin()){
                params.put("driverId",UserUtil.getInstance().getUserBean().getUserid());
            }
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))){
                params.put("deviceId", SpUtil.getInstance().getStringValue("oaid"));
            }else {
                params.put("deviceId", DeviceIdUtil.getDeviceId(App.instance));
            }
            params.put("phoneBrand", SystemUtil.getDeviceBrand());
            params.put("phoneModel", SystemUtil.getSystemModel());
            PostRequest<ResponseBean<String>> postRequest = OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/appUserBind/userIdBandCollection/collection").tag("/event/appUserBind/userIdBandCollection/collection");
            postRequest.upJson(new JSONObject(params)).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> responseBean) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Click counter record: clickCount is always 1, so each call adds one. The user id is parsed
     * to a Long, and a non-numeric id throws NumberFormatException to the caller because nothing
     * here catches it. distinctId is the raw oaid preference, with no device id fallback.
     */
    public void pushEvenNew(String eventType,String content,String contentCode){
        Map<String, Object> object = new HashMap<>();
        if (UserUtil.getInstance().isLogin()){
            object.put("userId", Long.parseLong(UserUtil.getInstance().getUserBean().getUserid()));
        }
        object.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
        object.put("content", content);
        object.put("eventType", eventType);
        object.put("contentCode", contentCode);
        object.put("clickCount", 1);
        PostRequest<ResponseBean<String>> post = OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/clickStatistic/add")
                .tag(eventType);
        post.upJson(new JSONObject(object)).execute(new EvenCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> info) {

            }
        });
    }

    /**
     * Same payload as pushEvenNew, posted to a different clickStatistic path.
     */
    public void pushEvenNew2(String eventType,String content,String contentCode){
        Map<String, Object> object = new HashMap<>();
        if (UserUtil.getInstance().isLogin()){
            object.put("userId", Long.parseLong(UserUtil.getInstance().getUserBean().getUserid()));
        }
        object.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
        object.put("content", content);
        object.put("eventType", eventType);
        object.put("contentCode", contentCode);
        object.put("clickCount", 1);
        PostRequest<ResponseBean<String>> post = OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/driverAnnualFee/clickStatistic/add")
                .tag(eventType);
        post.upJson(new JSONObject(object)).execute(new EvenCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> info) {

            }
        });
    }


}
