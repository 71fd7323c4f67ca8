/*
 * Drives WeChat login. initWx creates and registers the shared IWXAPI, longWx sends an
 * authorization request through it, and getWxInfo turns the returned code into an openid and
 * nickname. initWx must run first, since longWx uses the static api and context it sets. getWxInfo
 * chains three requests: the backend code exchange, WeChat's userinfo endpoint, then registering
 * the openid with the backend. Only the last one's success reaches the WxLoginCallback.
 */
package com.prirovik.driver.utils;

import android.content.Context;
import android.widget.Toast;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.prirovik.driver.bean.WXAuthBean;
import com.prirovik.driver.bean.WXUserInfoBean;
import com.prirovik.driver.bean.WeiXinBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WxLogin {
    public static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID"; //微信appId
    /**
     * Scope that grants access to the user's profile, which getWxInfo later fetches.
     */
    public static final String SCOPE = "snsapi_userinfo";
    /**
     * Fixed state value sent with every auth request.
     */
    public static final String STATE = "wechat_sdk_demo_test";
    public static IWXAPI api;
    public static Context mContext;


    //初始化
    public static void initWx(Context context) {
        mContext = context;
        // The third argument turns on signature checking in the SDK.
        api = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, true);
        api.registerApp(WEIXIN_APP_ID); //微信SDK需要向微信注册appid。
    }

    /**
     * App发送授权登录请求示例
     */
    public static void longWx() {
        if (mContext == null) {
            Toast.makeText(mContext, "你没有初始化,请在Application中做初始化动作,请调用 initWx(context)方法", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the WeChat client nothing can be authorized, so a toast is shown and no request
        // is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = STATE;
        api.sendReq(req);
    }


    /**
     * @param code 微信登录code
     */
    public static void getWxInfo(String code, WxLoginCallback callback) {
        // Shown once here and dismissed on error of either of the first two requests, or in
        // onFinish of the last, which covers both its success and its failure.
        LoadingUtil.getInstance().show();
            OkUtil.get("/wechat/custInfo/" + code, null, new JsonCallback<ResponseBean<WXAuthBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<WXAuthBean> wxAuthBean) {
                            // The code field of the backend response is used as the access_token,
                            // together with the openid, to query WeChat's userinfo endpoint
                            // directly.
                            String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + wxAuthBean.getData().code + "&openid=" + wxAuthBean.getData().openid;
                            OkUtil.get(url, null, new JsonCallback<WXUserInfoBean>() {
                                @Override
                                public void onSuccess(WXUserInfoBean bean) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("openid", bean.openid);
                                    map.put("nickName", bean.nickname);
                                    // The callback fires only after this post succeeds, so the
                                    // backend has the openid and nickname before the caller does.
                                    OkUtil.post("/wechat/setWxAppOpenid", map, new JsonCallback<ResponseBean<JSONObject>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<JSONObject> response) {
                                            WeiXinBean weiXinBean = new WeiXinBean();
                                            weiXinBean.setWxNickName(bean.nickname);
                                            weiXinBean.setOpenId(bean.openid);
                                            callback.success(weiXinBean);
                                        }

                                        @Override
                                        public void onFinish() {
                                            super.onFinish();
                                            LoadingUtil.getInstance().dismiss();
                                        }
                                    });
                                }

                                @Override
                                protected void onError(Exception e) {
                                    super.onError(e);
                                    LoadingUtil.getInstance().dismiss();
                                }
                            });
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            LoadingUtil.getInstance().dismiss();
                        }
                    }
            );
        }

}
