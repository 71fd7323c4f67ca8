/*
 * Receives broadcasts and dispatches them on the "tag" extra. Some tags open an ad page, an
 * activity page or a voucher web page; these are started from the activity that AppManager reports
 * as current. Two tags share a web page to WeChat through ShareSDK. After a successful share, a
 * share record is posted for logged-in users when an activity code is present. The outcome is
 * reported to WgtLaunchUtils as a "shareSuccess" event.
 */
package com.prirovik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalriza.common.bean.PopularActivityBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.bean.AdBannerListBean;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.utils.WeChatUtils;
import com.prirovik.driver.wgt.WgtLaunchUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyBroadcastReceiver extends BroadcastReceiver {
    Context mContext;
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        LogUtils.e( "MyBroadcastReceiver---------"+intent.getStringExtra("tag"));
        // Tags that match no case are ignored.
        switch (intent.getStringExtra("tag")){
            case "gotoAdPage"://跳转广告
                String bean = intent.getStringExtra("bean");
                // The "bean" extra is JSON that Gson turns into an AdBannerListBean, and the page
                // is opened from AppManager's current activity rather than from the receiver's
                // context.
                AdUtils.bannerJumpPage(AppManager.getAppManager().currentActivity(),new Gson().fromJson(bean, AdBannerListBean.class),"");
                break;
            case "gotoEachActivity"://跳转活动
                String bean1 = intent.getStringExtra("bean");
                AdUtils.gotoEachActivity(AppManager.getAppManager().currentActivity(),new Gson().fromJson(bean1, PopularActivityBean.class));
                break;
            case "toVoucherPage"://跳转代金券的领取页面
                // The URL is HtmlHOSTNew plus "/driver-coupon/", rebuilt by LinkOutUrlBuildUtil
                // with the arguments 1 and "". The lucky-draw case below differs only by the query
                // fromH5Source=luck.
                Web.startWebActivity(AppManager.getAppManager().currentActivity(),"", LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(),HttpConst.HtmlHOSTNew+"/driver-coupon/",1,""),"",true);
                break;
            case "toVoucherPageFromLuckyDraw"://跳转代金券的领取页面 (幸运大转盘页面跳转页面)
                Web.startWebActivity(AppManager.getAppManager().currentActivity(),"", LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(),HttpConst.HtmlHOSTNew+"/driver-coupon/?fromH5Source=luck",1,""),"",true);
                break;
            case "shareTimeline"://分享朋友圈
            // Both share tags run this branch; the tag is checked again below to pick the target
            // platform.
            case "shareFriends"://分享微信好友
                // 判断是否安装微信
                if (!WeChatUtils.isWeChatAppInstalled(context)) {
                    ToastUtil.show("分享失败，请先安装微信");
                    // With no WeChat installed, only a toast is shown and no shareSuccess event is
                    // sent.
                    return;
                }
                String imgUrl = intent.getStringExtra("imgUrl");
                String title = intent.getStringExtra("title");
                String desc = intent.getStringExtra("desc");
                String link = intent.getStringExtra("link");
                String activecode = intent.getStringExtra("activecode");
                String drawId = intent.getStringExtra("drawId");

                Platform.ShareParams sp = new Platform.ShareParams();

                // The share is a web page: imgUrl becomes the image, desc the text and link the
                // URL.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(imgUrl);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setUrl(link);

                Platform platform;
                // "shareFriends" goes to a WeChat chat; the only other tag reaching here,
                // "shareTimeline", goes to Moments.
                if (intent.getStringExtra("tag").equals("shareFriends")){
                     platform = ShareSDK.getPlatform(Wechat.NAME);
                }else {
                     platform = ShareSDK.getPlatform(WechatMoments.NAME);
                }
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        ToastUtil.show("分享成功");
                        // A share record is posted only when the user is logged in and activecode
                        // is non-empty. For example, a share with no activecode shows the success
                        // toast and sends no shareSuccess event.
                        if (!UserUtil.getInstance().isLogin()){
                            return;
                        }
                        if(TextUtils.isEmpty(activecode)){
                            return;
                        }
                        // The record uses drawId as activeId, fixed shareType "2" and userType
                        // "2", and the shared link as shareUrl.
                        Map map = new HashMap();
                        map.put("activeCode",activecode);
                        map.put("activeId",drawId);//活动id
                        map.put("shareType","2");
                        map.put("shareUrl",link);
                        map.put("userId",UserUtil.getInstance().getUserBean().getUserid());
                        map.put("userType","2");//2=司机
                        OkUtil.post("/active/active/addShareRecordV2", map, new JsonCallback<ResponseBean<JSONObject>>(){

                            @Override
                            public void onSuccess(ResponseBean<JSONObject> bean) {
                                // "1" is sent only after the server accepts the record; if the
                                // post fails, no event is sent.
                                WgtLaunchUtils.getAppUtils().sendEventMsg("shareSuccess","1");
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        ToastUtil.show("分享失败");
                        // A share error reports "0" so the listener of the event learns of the
                        // failure.
                        WgtLaunchUtils.getAppUtils().sendEventMsg("shareSuccess","0");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        // Cancelling shows a toast only and sends no event.
                        ToastUtil.show("分享取消");
                    }
                });
                // 执行图文分享
                platform.share(sp);
                break;

        }
    }
}
