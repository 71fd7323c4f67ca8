/*
 * Keeps the driver's session as a process-wide singleton and keeps three copies in step: the
 * in-memory UserBean, the token and verification flag in CommonApp, and the values persisted
 * through SpUtil under KEY_USER and KEY_TOKEN. initLogin restores a session at startup, login
 * installs a new one, and logout tears it down. Each change is announced on EventBus with a
 * MessageEvent code: 301 for login, 302 for logout, 313 for phone. When Tencent IM is enabled,
 * logging in also fetches the IM user id and signature, signs in through TUILogin and registers a
 * listener for kick-offs and expired signatures.
 */
package com.prirovik.driver.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SystemUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.App;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.bean.UserBean;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserUtil {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UserUtil sInstance;
    private UserBean userBean;
    /**
     * Listener from the last successful IM login; logout removes it once the IM logout succeeds.
     */
    private V2TIMSDKListener v2TIMSDKListener = null;

    private UserUtil() {
    }

    public static UserUtil getInstance() {
        if (sInstance == null) {
            synchronized (UserUtil.class) {
                if (sInstance == null) {
                    sInstance = new UserUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Restores the user from the KEY_USER JSON and the token from KEY_TOKEN. When the stored token
     * is empty, the user's jwt is used instead and written back. Only a non-empty token sets
     * CommonApp state and starts the IM login.
     */
    public void initLogin() {
        String userStr = SpUtil.getInstance().getStringValue("KEY_USER");
        if (!TextUtils.isEmpty(userStr)) {
            userBean = new Gson().fromJson(userStr, UserBean.class);
        }
        String token = SpUtil.getInstance().getStringValue("KEY_TOKEN");
        if (TextUtils.isEmpty(token) && userBean != null) {
            token = userBean.getJwt();
            SpUtil.getInstance().setStringValue("KEY_TOKEN", token);
        }

        if (!TextUtils.isEmpty(token)) {
            CommonApp.token = token;
            // isRealMan is true for any auth_status except 1.
            CommonApp.isRealMan = userBean.getAuth_status() != 1;
            loginIM();
        }
    }

    /**
     * Ties push alias, push tags and crash reports to the user id, and returns early unless a
     * token is already set.
     */
    public void initSDKUser() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        JPushUtil.getInstance().initAlias(userBean.getUserid());
        JPushUtil.getInstance().initTags();
        CrashReport.setDeviceId(App.mInstance, userBean.getUserid());
    }

    /**
     * Login state depends on the token alone, not on whether a UserBean is loaded.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(CommonApp.token);
    }

    public void setToken(UserBean userBean) {
        if (userBean == null)
            CommonApp.token = "";
        else
            CommonApp.token = userBean.getJwt();
    }

    /**
     * Replaces and persists the user without touching the token, so the session stays logged in
     * with updated profile data and verification flag.
     */
    public void updateUserBean(UserBean userBean) {
        LogUtil.d("updateUserBean");
        this.userBean = userBean;
        CommonApp.isRealMan = userBean.getAuth_status() != 1;
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * Reads the unmasked phone kept apart under KEY_PHONE, since login stores the UserBean phone
     * in masked form.
     */
    public String getRealPhone() {
        return SpUtil.getInstance().getStringValue("KEY_PHONE");
    }


    public void setImUserId(String imUserId) {
        if (userBean == null) return;
        userBean.setImUserId(imUserId);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
    }


    /**
     * Empty phones are ignored; otherwise the phone is stored and event 313 carries it to
     * subscribers.
     */
    public void setRealPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            SpUtil.getInstance().setStringValue("KEY_PHONE", phone);
            EventBus.getDefault().post(new MessageEvent(313, phone));
        }
    }

    /**
     * A user without a jwt is ignored entirely. The phone is replaced by its
     * PhoneUtil.phoneEncrypt form before the 301 event and before persisting, so subscribers and
     * KEY_USER both see the masked value.
     */
    public void login(UserBean userBean) {
        if (!TextUtils.isEmpty(userBean.getJwt())) {
            this.userBean = userBean;
            CommonApp.token = userBean.getJwt();
            CommonApp.isRealMan = userBean.getAuth_status() != 1;
            userBean.setPhone(PhoneUtil.phoneEncrypt(userBean.getPhone()));
            EventBus.getDefault().post(new MessageEvent(301, userBean));
            SpUtil.getInstance().setStringValue("KEY_TOKEN", userBean.getJwt());
            SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
            // Must follow the token assignment above, because initSDKUser checks isLogin first.
            initSDKUser();
            MobclickAgent.onProfileSignIn(userBean.getUserid());
            loginIM();
        }
    }


    /**
     * 初始化IM
     */
    private void loginIM() {
        // Does nothing unless Tencent IM is enabled in app config and a token exists.
        if (!AppConfigUtil.getInstance().enableTencentIM()) {
            return;
        }
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        // skip while the IM login status is 1 or 2
        int status = V2TIMManager.getInstance().getLoginStatus();
        if (1 == status || 2 == status) {
            return;
        }
        getSig();
    }


    private void setBindings() {
        try {
            Map<String, String> params = new HashMap<>();
            if (UserUtil.getInstance().isLogin()) {
                params.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
            }
            params.put("deviceId", Installation.id(App.instance));
            params.put("phoneBrand", SystemUtil.getDeviceBrand());
            params.put("phoneModel", SystemUtil.getSystemModel());
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/appUserBind/userIdBandCollection/collection")
                    .tag("/event/appUserBind/userIdBandCollection/collection")
                    .upJson(new JSONObject(params))
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> responseBean) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取sig
     */
    private void getSig() {
        // Runs two chained requests. The profile supplies the IM user id, which setImUserId stores
        // before the signature is requested, because TUILogin reads the id back from the stored
        // UserBean. Null data at either step, or a TUILogin error, ends the chain silently.
        OkUtil.get("/api/user/profileDriver", null, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> responseBean) {
                if (responseBean.getData() != null) {
                    UserUtil.getInstance().setImUserId(responseBean.getData().getImUserId());
                    OkUtil.get("/api/user/getTencentIMUsersig", null, new JsonCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> response) {
                            if (response.getData() != null) {
                                TUILogin.login(App.mInstance, HttpConstHost.sdkImAppID, UserUtil.getInstance().getUserBean().getImUserId(), response.getData(), new TUICallback() {
                                    @Override
                                    public void onSuccess() {
                                        // Created on each successful IM login and kept in the
                                        // field so that logout can remove it.
                                        v2TIMSDKListener = new V2TIMSDKListener() {
                                            // Being kicked offline ends the whole local session,
                                            // then opens MainActivity on tab index 0 from the
                                            // current activity.
                                            @Override
                                            public void onKickedOffline() {
                                                super.onKickedOffline();
                                                UserUtil.getInstance().logout();
                                                Bundle b = new Bundle();
                                                b.putInt("index", 0);
                                                ActivityRouter.startActivity(AppManager.getAppManager().currentActivity(), MainActivity.class, b);
                                            }

                                            // An expired signature re-runs the whole fetch chain
                                            // to get a new one and log in again.
                                            @Override
                                            public void onUserSigExpired() {
                                                super.onUserSigExpired();
                                                getSig();
                                            }
                                        };
                                        V2TIMManager.getInstance().addIMSDKListener(v2TIMSDKListener);
                                    }

                                    @Override
                                    public void onError(int i, String s) {

                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * IM logout is asynchronous, so the listener is removed only in its success callback. All
     * local clean-up below runs at once, whatever the outcome.
     */
    public void logout() {
        if (AppConfigUtil.getInstance().enableTencentIM()) {
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    if (v2TIMSDKListener != null) {
                        V2TIMManager.getInstance().removeIMSDKListener(v2TIMSDKListener);
                    }
                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }
        JPushUtil.getInstance().cleanAliasAndTags();
        userBean = null;
        // Identity-document and signature values are blanked with empty strings, while the session
        // keys are removed outright.
        SpUtil.getInstance().setStringValue("IdPhoto", "");
        SpUtil.getInstance().setStringValue("IdName", "");
        SpUtil.getInstance().setStringValue("IdCode", "");
        SpUtil.getInstance().setStringValue("IdPhotoSecond", "");
        SpUtil.getInstance().setStringValue("time", "");
        SpUtil.getInstance().setStringValue("HandwrittenSignatureImage", "");
        SpUtil.getInstance().removeValue("KEY_USER", "KEY_TOKEN", "KEY_TRANSPORTING_ORDER", "KEY_READ_TIME");
        EventBus.getDefault().post(new MessageEvent(302));
        // Clearing the token makes isLogin false, so initSDKUser and loginIM do nothing until the
        // next login.
        CommonApp.token = "";
        CommonApp.isRealMan = false;
        MobclickAgent.onProfileSignOff();
    }
}
