/*
 * Routes a tapped push notification, ad slot, H5 payload or activity entry to its target: a native
 * page through ActivityRouter, a web page, an embedded mini-app via WgtLaunchUtils, a phone call,
 * another installed app or a WeChat mini program. Each entry point decodes its bean or JSON, picks
 * a branch by a numeric link-type code, and passes the target to shared helpers (inPage, webPage,
 * gotoWgt, active, gotoApp). Those helpers apply the login gate, then call clearSpAdData to blank
 * the stored pending ad. Before jumping, most ad entry points call isNeedSwitch, which compares
 * the target's app type with the mode held by AppSwitchUtil. On a mismatch it asks the server,
 * lets the user confirm, and restarts into the other main activity with the ad serialized in the
 * bundle, which adAppSwitchJumpPage later replays. The app* methods and adAppJumpPage run ad data
 * handed over from another app's bundle, the receiving side of gotoApp.
 */
package com.prirovik.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.PopularActivityBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WgtVersionBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FlowBus;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.App;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.MingXiV2;
import com.prirovik.driver.activity.MyOrderActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.activity.Web2;
import com.prirovik.driver.bean.AdBannerListBean;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.bean.AdIconListBean;
import com.prirovik.driver.bean.AdManageColumnsDetailListDTO;
import com.prirovik.driver.bean.AdOpenScreenListBean;
import com.prirovik.driver.bean.AdPopupListBean;
import com.prirovik.driver.bean.AdSuspendListBean;
import com.prirovik.driver.bean.AppAdBean;
import com.prirovik.driver.bean.CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean;
import com.prirovik.driver.bean.KeyDataBean;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.bean.PageItemBean;
import com.prirovik.driver.bean.TuActiveDTO;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.driving.widget.SwitchTipDialog;
import com.prirovik.driver.jpush.PushDialogSwitchActivity;
import com.prirovik.driver.splash.AppStart;
import com.prirovik.driver.splash.BenNiuDialogActivity;
import com.prirovik.driver.splash.OpenClickOrdersActivity;
import com.prirovik.driver.wgt.WgtLaunchUtils;
import com.prirovik.driver.widget.XTipCenterPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All behaviour is in static methods. They share no in-memory state, only the two
 * SharedPreferences entries cleared by clearSpAdData and the mode flag read and written through
 * AppSwitchUtil.
 */
public class AdUtils {
    CallBack callBack;

    /**
     * Handles a tapped push whose JSON payload is pushDate. The checks run in a fixed order and
     * each returns early: no main activity alive, not logged in, payload app type not matching the
     * current mode, then per-type routing. Every exception is swallowed by the outer catch, so a
     * payload that fails to parse or route does nothing and shows nothing.
     */
    public static void jumpPage(Context context, String pushDate) {
        try {
            MessageExtraBean messageExtraBean = JsonUtil.toBean(pushDate, MessageExtraBean.class);
            // When AppManager tracks neither main activity, nothing is routed here; the raw
            // payload is handed to AppStart under the key pushDate. FLAG_ACTIVITY_NEW_TASK is
            // required by Android when startActivity is called from a non-Activity context, which
            // this method accepts.
            if (AppManager.getAppManager().getActivity(MainActivity.class) == null && AppManager.getAppManager().getActivity(DjMainActivity.class) == null) {
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", pushDate);
                Intent intent = new Intent(context, AppStart.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return;
            }
            // At this step context is cast to Activity. A caller that reaches it with an
            // application or service context ends in the swallowed ClassCastException and no login
            // prompt appears.
            if (!UserUtil.getInstance().isLogin()) {
                OneKeyLoginUtil.getInstance((Activity) context).init();
                return;
            }
            // Payload app type 2 while the app is in TuoChe mode means the push belongs to the
            // other mode. Types 2033 and 2034 go to OpenClickOrdersActivity, every other type goes
            // to PushDialogSwitchActivity, and both receive the untouched payload.
            if (messageExtraBean.getAppType() == 2 && AppSwitchUtil.getAppTypeIsTuoChe()) {
                if (messageExtraBean.getType() == 2033 || messageExtraBean.getType() == 2034) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pushDate", pushDate);
                    Intent intent = new Intent(context, OpenClickOrdersActivity.class);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("pushDate", pushDate);
                    Intent intent = new Intent(context, PushDialogSwitchActivity.class);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
                return;
            }
            // Mirror of the previous check: app type 1 while not in TuoChe mode is also a
            // mismatch. Payloads with any other app type, for example 0, fall through to routing
            // in the current mode.
            if (messageExtraBean.getAppType() == 1 && !AppSwitchUtil.getAppTypeIsTuoChe()) {
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", pushDate);
                Intent intent = new Intent(context, PushDialogSwitchActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return;
            }
            // TuoChe-mode routing tries gopage first, then the order-related types, then the type
            // chain below, and finally the page and pushType fallbacks.
            if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                int type = messageExtraBean.getType();
                // A non-empty gopage wins over every type code and is opened through
                // ActivityRouter with an empty extras bundle.
                if (!android.text.TextUtils.isEmpty(messageExtraBean.getGopage()) && UserUtil.getInstance().isLogin()) {
                    Intent intent = ActivityRouter.getIntent(context, ActivityRouter.getPageUri(context, messageExtraBean.getGopage()));
                    intent.putExtras(new Bundle());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    // Order-related types only count when orderno is non-empty. A type 2 push
                    // without an order number skips this block, matches none of the later types,
                    // and can only reach the page or pushType fallbacks at the end.
                    if (!android.text.TextUtils.isEmpty(messageExtraBean.getOrderno()) && (type == 2 || type == 10 ||
                            type == 11 ||
                            type == 12 ||
                            type == 7 ||
                            type == 4 ||
                            type == 5 ||
                            type == 15 ||
                            type == 20 ||
                            type == 22 ||
                            type == 25 ||
                            type == 26 || type == 29 || type == 36 || type == 45 || type == 52 || type == 56)) {
                        PushEven.getInstance().pushEventName("order_push");
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", messageExtraBean.getOrderno());
                        // eventName depends on the stored IS_FAST_NEW flag: a value such as "1"
                        // yields order_detail_page_push, while "2" or an empty value yields
                        // order_detail_page_push_old.
                        if (!"2".equals(SpUtil.getInstance().getStringValue("IS_FAST_NEW")) && !android.text.TextUtils.isEmpty(SpUtil.getInstance().getStringValue("IS_FAST_NEW"))) {
                            bundle.putString("eventName", "order_detail_page_push");
                        } else {
                            bundle.putString("eventName", "order_detail_page_push_old");
                        }
                        Intent intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                        return;
                    }
                    // Type 1 routes by linkType. 1 treats link as an ActivityRouter page and 2
                    // opens it in Web with a title bar; any other linkType does nothing.
                    if (type == 1) {
                        if (1 == messageExtraBean.getLinkType()) {
                            Intent intent = ActivityRouter.getIntent(context, ActivityRouter.getPageUri(context, messageExtraBean.getLink()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } else if (2 == messageExtraBean.getLinkType()) {
                            Intent intent = new Intent(context, Web.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", messageExtraBean.getLink());
                            bundle.putString("title", "");
                            bundle.putString("html", "");
                            bundle.putBoolean("showTitleBar", true);
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    } else if (type == 33) {
                        Intent intent = new Intent(context, Web2.class);
                        Bundle bundle = new Bundle();
                        // The page URL carries App.token as a query parameter inside the hash
                        // fragment of the H5 host.
                        bundle.putString("url", HttpConst.HtmlHOST + "/appweb//#/notify?token=" + App.token);
                        bundle.putString("title", "服务改进通知");
                        bundle.putString("html", "");
                        bundle.putBoolean("showTitleBar", true);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else if (type == 34) {
                        Intent intent = new Intent(context, QianBaoActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else if (type == 37 || type == 38) {
                        Intent intent = new Intent(context, Web2.class);
                        Bundle bundle = new Bundle();

                        // Types 37 and 38 open the violation list page tagged with channelId
                        // sms_notice and the stored oaid as distinctId.
                        bundle.putString("url", HttpConst.HtmlHOST + "/appweb//#/violation?token=" + App.token+"&channelId=sms_notice&distinctId="+SpUtil.getInstance().getStringValue("oaid"));
                        bundle.putString("title", "");
                        bundle.putString("html", "");
                        bundle.putBoolean("showTitleBar", true);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else if (type == 39 || type == 40 || type == 41) {
                        // checkVersionWgt receives AppManager's current activity rather than
                        // context, because context here is only a Context. The fixed app name is
                        // passed with an empty path, so the mini-app opens at its default page.
                        String appName = "__UNI__AC682F0";
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(AppManager.getAppManager().currentActivity(),appName,false,"");
                    } else if (type == 51 || type == 54 || type == 55) {
                        Intent intent = new Intent(context, MingXiV2.class);
                        intent.putExtras(new Bundle());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else if (type==46) {
                        String appName = "__UNI__346E914";
                        // guarantyNo is concatenated raw into the query string, so a null value
                        // becomes the text null.
                        String path = "pages/detail/index" +
                                "?guarantyNo=" + messageExtraBean.getGuarantyNo()+"&channelId=orderDetail";
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(AppManager.getAppManager().currentActivity(),appName,false,path);
                    }else if (type==48){
                        // Type 48 delegates to chudaPushJump, which routes on the payload's own
                        // linkType in the foreground activity.
                        chudaPushJump(AppManager.getAppManager().currentActivity(),messageExtraBean,"normal");
                    } else if (type==58){
                        // The click is reported before the launch. The path carries the stored lat
                        // and lon from SpUtil as the origin, the payload's coordinates and service
                        // centre id as the destination, and from fixed at 2.
                        PushEvenUtil.driverServiceCenterClickPush(messageExtraBean.getId());
                        String appName = "__UNI__C6F6500";
                        String valuePath = "/pages/index/detail"
                        +"?lat=" + SpUtil.getInstance().getStringValue("lat")
                                +"&lng=" + SpUtil.getInstance().getStringValue("lon")
                                +"&address=" + messageExtraBean.getAddress()
                                +"&toLat=" + messageExtraBean.getLatitude()
                                +"&toLng=" + messageExtraBean.getLongitude()
                                +"&id="  + messageExtraBean.getServiceCenterId()
                                +"&from="+ 2;
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(AppManager.getAppManager().currentActivity(), appName,false, valuePath);
                    }else if (type==59){
                        Bundle bundle = new Bundle();
                        // MyOrderActivity receives the int extra index set to 4, which selects the
                        // tab it opens on.
                        bundle.putInt("index", 4);
                        Intent intent = new Intent(context, MyOrderActivity.class);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }else if (type==98){
                        // Type 98 goes through webPage with needLogin 1. The user is already known
                        // to be logged in from the earlier check, so the login gate in webPage
                        // passes.
                        String url = HttpConst.HtmlHOSTNew+  "/driver-coupon/";
                        webPage(AppManager.getAppManager().currentActivity(),url,1,"");
                    }else if (type==57){
                        // MessageEvent 5001 is posted on EventBus before the order page opens.
                        // operationSource is forwarded alongside orderno.
                        EventBus.getDefault().post(new MessageEvent(5001));
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", messageExtraBean.getOrderno());
                        bundle.putString("operationSource", messageExtraBean.getOperationSource());
                        Intent intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else if (type == 114) {
                        // Type 114 asks the server first and opens BenNiuDialogActivity only when
                        // the response data has isPopup set. Null data, a false flag or a network
                        // error leave the screen unchanged. The callback captures context and
                        // pushDate and runs after jumpPage has returned, so the outer catch does
                        // not cover it.
                        OkUtil.get("/ctcTjTaxDriverStatusCallbackLog/checkPopupStatus", null, new JsonCallback<ResponseBean<CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean> response) {
                                if (response.getData() != null) {
                                    CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean ctcBean = response.getData();
                                    if (ctcBean.getIsPopup()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("pushDate", pushDate);
                                        bundle.putSerializable("ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean", ctcBean);
                                        Intent intent = new Intent(context, BenNiuDialogActivity.class);
                                        intent.putExtras(bundle);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        context.startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            protected void onError(Exception e) {
                                super.onError(e);
                            }
                        });
                    }else if (type == 103) {
                        Intent intent = new Intent(context, Web2.class);
                        Bundle bundle = new Bundle();
                        // context is cast to Activity for reBuildUrl, so a non-Activity context
                        // ends in the outer catch. The id and pageSource come from the payload.
                        bundle.putString("url", LinkOutUrlBuildUtil.reBuildUrl((Activity)context,HttpConst.HtmlHOST + "/appweb/#/violation-detail?id="+messageExtraBean.getId()+"&pageSource="+messageExtraBean.getPageSource()+"&channelId=sms_notice&distinctId="+SpUtil.getInstance().getStringValue("oaid"),1,""));
                        bundle.putString("title", "");
                        bundle.putString("html", "");
                        bundle.putBoolean("showTitleBar", true);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }else if (!android.text.TextUtils.isEmpty(messageExtraBean.getPage())) {
                        // Fallback for any other type that names a page. extData is a JSON array
                        // of key/data pairs copied in as string extras; for example
                        // [{"key":"id","data":"9"}] puts id="9" into the bundle. A null or empty
                        // list gives an empty bundle.
                        List<KeyDataBean> list = JsonUtil.toList(messageExtraBean.getExtData(), KeyDataBean.class);
                        Intent intent = ActivityRouter.getIntent(context, ActivityRouter.getPageUri(context, messageExtraBean.getPage()));
                        Bundle bundle = new Bundle();
                        if (list != null && list.size() > 0) {
                            for (int i = 0, len = list.size(); i < len; i++) {
                                bundle.putString(list.get(i).getKey(), list.get(i).getData());
                            }
                        }
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }else if (messageExtraBean.getPushType()==1){
                        // A pushType 1 payload is re-parsed into a fresh bean and routed through
                        // activityPushJump in normal mode. A missing wgtPath is replaced by an
                        // empty string.
                        MessageExtraBean bean = JsonUtil.toBean(pushDate, MessageExtraBean.class);
                        String wgtPath = bean.getWgtPath() != null ? bean.getWgtPath() : "";
                        activityPushJump(AppManager.getAppManager().currentActivity(),bean,wgtPath,"normal");
                    }
                }
            } else {
                // In the other mode, types 2033 and 2034 post MessageEvent 5001 and then still
                // continue into the link handling below.
                if (messageExtraBean.getType() == 2033 || messageExtraBean.getType() == 2034) {
                    EventBus.getDefault().post(new MessageEvent(5001));
                }
                // Types 66 to 70 open the violation detail on the dj-appweb host with a fixed page
                // title. This branch has its own catch, which prints the stack trace instead of
                // relying on the silent outer catch.
                if ((messageExtraBean.getType() == 66 || messageExtraBean.getType() == 67 || messageExtraBean.getType() == 68 || messageExtraBean.getType() == 69 || messageExtraBean.getType() == 70)) {
                    try {
                        Intent intent = new Intent(context, Web2.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", LinkOutUrlBuildUtil.reBuildUrl((Activity)context,HttpConst.HtmlHOST + "/dj-appweb/#/violation-detail?id="+messageExtraBean.getViolationId()+"&pageSource=violation_all&channelId=sms_notice&distinctId="+SpUtil.getInstance().getStringValue("oaid"),1,""));
                        bundle.putString("title", "违规中心");
                        bundle.putString("html", "");
                        bundle.putBoolean("showTitleBar", true);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // All other types route by linkType; values outside 1 to 3 do nothing.
                    switch (messageExtraBean.getLinkType()) {
                        case 1:
                            // With no page, goPageAndroid is used. A page naming
                            // DjOrderDetailActivity is opened directly, with the valet order and
                            // waybill numbers as the orderNo and waybillNo extras.
                            if(messageExtraBean.getPage()==null){
                                inPage(AppManager.getAppManager().currentActivity(),messageExtraBean.getGoPageAndroid(),messageExtraBean.getNeedLogin());
                            }else if (messageExtraBean.getPage().contains("DjOrderDetailActivity")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderNo", messageExtraBean.getValetOrderNo());
                                bundle.putString("waybillNo", messageExtraBean.getValetWaybillNo());
                                Intent intent = ActivityRouter.getIntent(context, ActivityRouter.getPageUri(context, messageExtraBean.getPage()));
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }else {
                                // Types 47 and 80, and any pushType 1 payload, take their target
                                // from goPageAndroid; everything else uses page. Case 2 below
                                // applies the same rule to link versus webPage.
                                inPage(AppManager.getAppManager().currentActivity(), messageExtraBean.getType() == 47 || messageExtraBean.getType() == 80 || messageExtraBean.getPushType() == 1 ? messageExtraBean.getGoPageAndroid() : messageExtraBean.getPage(), messageExtraBean.getNeedLogin());

                            }
                            break;
                        case 2:
                            webPage(AppManager.getAppManager().currentActivity(), messageExtraBean.getType() == 47 || messageExtraBean.getType() == 80 || messageExtraBean.getPushType() == 1 ? messageExtraBean.getLink() : messageExtraBean.getWebPage(), messageExtraBean.getNeedLogin(),"");
                            break;
                        case 3:
                            // Case 3 opens a mini-app by module rather than by app id, with an
                            // empty wgtPath when the payload has none.
                            WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(AppManager.getAppManager().currentActivity(), "", messageExtraBean.getModule(), false, messageExtraBean.getWgtPath() != null ? messageExtraBean.getWgtPath() : "");
                            break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Opens an open-screen ad by linkType. Cases 1, 3, 6 and 7 read the first entry of
     * adInternalLinkList, so an empty or null list throws and the catch turns it into the generic
     * toast. The mode check uses the internal link's appType for cases 1 and 3 and the bean's own
     * appType for cases 2 and 5; cases 4, 6 and 7 skip it. Returning after isNeedSwitch leaves the
     * jump to be replayed by adAppSwitchJumpPage once a switch succeeds.
     */
    public static void openScreenJumpPage(Activity context, AdOpenScreenListBean bean,String bannerViewPosition){
        try {
            switch (bean.getLinkType()){
                case 1: {
                    if (isNeedSwitch(context, bean, "AdOpenScreenListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, bean, "AdOpenScreenListBean", bean.getAppType(),"")) {
                        return;
                    }

                    // 外部链接统计
                    if(bean.getLink().contains("driver-bill")){
                        PushEvenUtil.setTraceId(context);
                        // The event name depends on where the ad is shown: both index-upper
                        // positions share one name and mine_bottom has another. Any other position
                        // records no event, although the trace id above is still set.
                        switch (bannerViewPosition){
                            case "new_index_upper":
                            case "normal_index_upper":
                                PushEvenUtil.userBehaviorCollectionAll(context,"new_driver_order_banner_driver_index");
                                break;
                            case "mine_bottom":
                                PushEvenUtil.userBehaviorCollectionAll(context,"new_driver_order_banner_driver_home");
                                break;
                        }
                    }

                    // outLinkLoginFlag serves as webPage's needLogin, so a value of 1 puts the
                    // page behind login and is also passed on to reBuildUrl.
                    webPage(context, bean.getLink(),bean.getOutLinkLoginFlag(),"");
                    break;
                }
                case 3: {
                    if (isNeedSwitch(context, bean, "AdOpenScreenListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 4: {
                    // After dialling, only the open-screen variant clears the stored ad data; the
                    // banner and other variants leave it in place.
                    PhoneUtil.call(context,bean.getLink());
                    clearSpAdData();
                    break;
                }
                case 5: {
                    if (isNeedSwitch(context, bean, "AdOpenScreenListBean", bean.getAppType(),"")) {
                        return;
                    }
                    // active always requires login, whatever needLogin says. link becomes the
                    // bundleId that webPage receives in active's web branch.
                    active(context,bean.getTuActive(),bannerViewPosition,bean.getLink());
                    break;
                }
                case 6: {
                    // Case 6 asks for confirmation, showing the internal link's linkName, and only
                    // on OK passes the bean and its androidJump package name to gotoApp. Cancel
                    // does nothing.
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + bean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context, bean,"AdOpenScreenListBean",bean.getAdInternalLinkList().get(0).getAndroidJump(),"");
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    // The first internal link's microId and link identify the mini program and the
                    // page to open.
                    toWeChatMiniProgram( context, bean.getAdInternalLinkList().get(0).getMicroId(), bean.getAdInternalLinkList().get(0).getLink());
                    break;
                }

                default:
                    break;
            }
        }catch (Exception e){
            // Any runtime failure in the branches above, such as a missing link or internal link
            // list, ends here with a generic toast instead of a crash.
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Same link-type routing as openScreenJumpPage, for banner ads. If a mode switch carries the
     * ad across, it is recorded under adType AdBannerListBean so the replay rebuilds the same
     * class.
     */
    public static void bannerJumpPage(Activity context, AdBannerListBean bean,String bannerViewPosition){
        LogUtils.e("bannerJumpPage------"+bean.getLinkType());
        try {
            switch (bean.getLinkType()){
                case 1: {
                    if (isNeedSwitch(context, bean, "AdBannerListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, bean, "AdBannerListBean", bean.getAppType(),"")) {
                        return;
                    }

                    // 外部链接统计
                    if(bean.getLink().contains("driver-bill")){
                        // A trace id is set before the click is reported, and only for web links
                        // containing driver-bill.
                        PushEvenUtil.setTraceId(context);
                        switch (bannerViewPosition){
                            case "new_index_upper":
                            case "normal_index_upper":
                                PushEvenUtil.userBehaviorCollectionAll(context,"new_driver_order_banner_driver_index");
                                break;
                            case "mine_bottom":
                                PushEvenUtil.userBehaviorCollectionAll(context,"new_driver_order_banner_driver_home");
                                break;
                        }
                    }

                    webPage(context, bean.getLink(),bean.getOutLinkLoginFlag(),"");
                    break;
                }
                case 3: {
                    if (isNeedSwitch(context, bean, "AdBannerListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 4: {
                    PhoneUtil.call(context,bean.getLink());
                    break;
                }
                case 5: {
                    if (isNeedSwitch(context, bean, "AdBannerListBean", bean.getAppType(),"")) {
                        return;
                    }
                    active(context,bean.getTuActive(),bannerViewPosition,bean.getLink());
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + bean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context, bean,"AdBannerListBean",bean.getAdInternalLinkList().get(0).getAndroidJump(),"");
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram( context, bean.getAdInternalLinkList().get(0).getMicroId(), bean.getAdInternalLinkList().get(0).getLink());
                    break;
                }

                default:
                    break;
            }
        }catch (Exception e){
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Banner routing for a host activity that must close once a jump is launched. Every branch
     * finishes context, including case 0, which only finishes. It uses isNeedSwitchUni, whose
     * dialog callbacks finish the activity later, so the switch branches return without finishing
     * here.
     */
    public static void uniBannerJumpPage(Activity context, AdBannerListBean bean,String bannerViewPosition){
        LogUtils.e("bannerJumpPage------"+bean.getLinkType());
        try {
            switch (bean.getLinkType()){
                case 0:{
                    context.finish();
                    break;
                }
                case 1: {
                    if (isNeedSwitchUni(context, bean, "AdBannerListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    context.finish();
                    break;
                }
                case 2: {
                    if (isNeedSwitchUni(context, bean, "AdBannerListBean", bean.getAppType(),"")) {
                        return;
                    }

                    // 外部链接统计
                    if(bean.getLink().contains("driver-bill")){
                        PushEvenUtil.setTraceId(context);
                        switch (bannerViewPosition){
                            case "new_index_upper":
                            case "normal_index_upper":
                                PushEvenUtil.userBehaviorCollectionAll(context,"new_driver_order_banner_driver_index");
                                break;
                            case "mine_bottom":
                                PushEvenUtil.userBehaviorCollectionAll(context,"new_driver_order_banner_driver_home");
                                break;
                        }
                    }

                    webPage(context, bean.getLink(),bean.getOutLinkLoginFlag(),"");
                    context.finish();
                    break;
                }
                case 3: {
                    if (isNeedSwitchUni(context, bean, "AdBannerListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    // The running uni mini-app is closed before another one is launched from this
                    // banner.
                    WgtLaunchUtils.getAppUtils().closeUniMp();
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    context.finish();
                    break;
                }
                case 4: {
                    PhoneUtil.call(context,bean.getLink());
                    context.finish();
                    break;
                }
                case 5: {
                    if (isNeedSwitchUni(context, bean, "AdBannerListBean", bean.getAppType(),"")) {
                        return;
                    }
                    active(context,bean.getTuActive(),bannerViewPosition,bean.getLink());
                    context.finish();
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + bean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context, bean,"AdBannerListBean",bean.getAdInternalLinkList().get(0).getAndroidJump(),"");
                                    // Both dialog buttons finish the host, so it closes whichever
                                    // the user picks. Finishing waits for a button rather than
                                    // happening right after show.
                                    context.finish();
                                }

                                @Override
                                public void cancel() {
                                    context.finish();
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram( context, bean.getAdInternalLinkList().get(0).getMicroId(), bean.getAdInternalLinkList().get(0).getLink());
                    context.finish();
                    break;
                }

                default:
                    break;
            }
        }catch (Exception e){
            // Failures also close the host before the toast is shown.
            context.finish();
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Feed-ad routing. It differs from bannerJumpPage only in having no driver-bill click tracking
     * for web links and in the adType AdFlowListBean recorded for a mode switch.
     */
    public static void flowJumpPage(Activity context, AdFlowListBean bean,String bannerViewPosition){
        try {
            switch (bean.getLinkType()){
                case 1: {
                    if (isNeedSwitch(context, bean, "AdFlowListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, bean, "AdFlowListBean", bean.getAppType(),"")) {
                        return;
                    }
                    webPage(context, bean.getLink(),bean.getOutLinkLoginFlag(),"");
                    break;
                }
                case 3: {
                    if (isNeedSwitch(context, bean, "AdFlowListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 4: {
                    PhoneUtil.call(context,bean.getLink());
                    break;
                }
                case 5: {
                    if (isNeedSwitch(context, bean, "AdFlowListBean", bean.getAppType(),"")) {
                        return;
                    }
                    active(context,bean.getTuActive(),bannerViewPosition,bean.getLink());
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + bean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context, bean,"AdFlowListBean",bean.getAdInternalLinkList().get(0).getAndroidJump(),"");
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram( context, bean.getAdInternalLinkList().get(0).getMicroId(), bean.getAdInternalLinkList().get(0).getLink());
                    break;
                }

                default:
                    break;
            }
        }catch (Exception e){
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Column-ad routing with the same branches as flowJumpPage. The adType
     * AdManageColumnsDetailListDTO is what lets adAppSwitchJumpPage and adAppJumpPage rebuild this
     * bean class.
     */
    public static void columnsJumpPage(Activity context, AdManageColumnsDetailListDTO bean,String bannerViewPosition){
        try {
            switch (bean.getLinkType()){
                case 1: {
                    if (isNeedSwitch(context, bean, "AdManageColumnsDetailListDTO", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, bean, "AdManageColumnsDetailListDTO", bean.getAppType(),"")) {
                        return;
                    }
                    webPage(context, bean.getLink(),bean.getOutLinkLoginFlag(),"");
                    break;
                }
                case 3: {
                    if (isNeedSwitch(context, bean, "AdManageColumnsDetailListDTO", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 4: {
                    PhoneUtil.call(context,bean.getLink());
                    break;
                }
                case 5: {
                    if (isNeedSwitch(context, bean, "AdManageColumnsDetailListDTO", bean.getAppType(),"")) {
                        return;
                    }
                    active(context,bean.getTuActive(),bannerViewPosition,bean.getLink());
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + bean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context, bean,"AdManageColumnsDetailListDTO",bean.getAdInternalLinkList().get(0).getAndroidJump(),"");
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram( context, bean.getAdInternalLinkList().get(0).getMicroId(), bean.getAdInternalLinkList().get(0).getLink());
                    break;
                }

                default:
                    break;
            }
        }catch (Exception e){
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Floating suspend-ad routing with the same branches as flowJumpPage, recorded as
     * AdSuspendListBean for a mode switch.
     */
    public static void suspendJumpPage(Activity context, AdSuspendListBean bean,String bannerViewPosition){
        try {
            switch (bean.getLinkType()){
                case 1: {
                    if (isNeedSwitch(context, bean, "AdSuspendListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, bean, "AdSuspendListBean", bean.getAppType(),"")) {
                        return;
                    }
                    webPage(context, bean.getLink(),bean.getOutLinkLoginFlag(),"");
                    break;
                }
                case 3: {
                    if (isNeedSwitch(context, bean, "AdSuspendListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 4: {
                    PhoneUtil.call(context,bean.getLink());
                    break;
                }
                case 5: {
                    if (isNeedSwitch(context, bean, "AdSuspendListBean", bean.getAppType(),"")) {
                        return;
                    }
                    active(context,bean.getTuActive(),bannerViewPosition,bean.getLink());
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + bean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context, bean,"AdSuspendListBean",bean.getAdInternalLinkList().get(0).getAndroidJump(),"");
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram( context, bean.getAdInternalLinkList().get(0).getMicroId(), bean.getAdInternalLinkList().get(0).getLink());
                    break;
                }

                default:
                    break;
            }
        }catch (Exception e){
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Popup-ad routing with two extra shortcuts, in cases 1 and 2.
     */
    public static void popupJumpPage(Activity context, AdPopupListBean bean,String bannerViewPosition){
        try {
            switch (bean.getLinkType()){
                case 1: {
                    if (isNeedSwitch(context, bean, "AdPopupListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    String androidLink = bean.getAdInternalLinkList().get(0).getAndroidLink();
                    // Instead of routing, a link containing fragment.QiangDanFragment emits "1" on
                    // the FlowBus channel event_switch_home. This path bypasses inPage, so neither
                    // the login gate nor clearSpAdData runs.
                    if(androidLink.contains("fragment.QiangDanFragment")){
                        FlowBus.INSTANCE.with("event_switch_home").tryEmit("1");
                    }else{
                        inPage(context,androidLink,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    }
                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, bean, "AdPopupListBean", bean.getAppType(),"")) {
                        return;
                    }
                    // A popup carrying an icon ad delegates to iconJumpPage with that icon, which
                    // applies its own linkType and mode check. The popup's own link is opened only
                    // when no icon is attached.
                    if (bean.getAdManageIcon() != null) {
                        iconJumpPage(context,bean.getAdManageIcon(),bannerViewPosition);
                    }else{
                        webPage(context, bean.getLink(),bean.getOutLinkLoginFlag(),"");
                    }
                    break;
                }
                case 3: {
                    if (isNeedSwitch(context, bean, "AdPopupListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 4: {
                    PhoneUtil.call(context,bean.getLink());
                    break;
                }
                case 5: {
                    if (isNeedSwitch(context, bean, "AdPopupListBean", bean.getAppType(),"")) {
                        return;
                    }
                    active(context,bean.getTuActive(),bannerViewPosition,bean.getLink());
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + bean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context, bean,"AdPopupListBean",bean.getAdInternalLinkList().get(0).getAndroidJump(),"");
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram( context, bean.getAdInternalLinkList().get(0).getMicroId(), bean.getAdInternalLinkList().get(0).getLink());
                    break;
                }

                default:
                    break;
            }
        }catch (Exception e){
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Routes a PopularActivityBean with no mode check and no confirm dialog; only link types 1 to
     * 4 are handled. For web links, the real activity id turned into text becomes the bundleId
     * passed to webPage and on to reBuildUrl.
     */
    public static void gotoEachActivity(Activity context, PopularActivityBean bean) {
        try {
            switch (bean.getLinkType()) {
                case 1: {
                    inPage(context, bean.getAndroidLink(),bean.getNeedLogin());
                    break;
                }
                case 2: {
                    webPage(context, bean.getLink(),bean.getNeedLogin(),bean.getRealActivityId()+"");
                    break;
                }
                case 3: {
                    // Mini-app launches get the same needLogin gate as inPage before the module is
                    // read from wgtVersionVO. A null wgtVersionVO throws into the catch and shows
                    // the toast.
                    if (bean.getNeedLogin() == 1 && !UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(context).init();
                        return;
                    }
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getWgtPath())) {
                        wgtPath = bean.getWgtPath();
                    }
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(context, "", bean.getWgtVersionVO().getModule(), false, wgtPath);
                    break;
                }
                case 4: {
                    // A null link returns quietly instead of dialling; an empty string still
                    // reaches PhoneUtil.call.
                    if (bean.getLink() == null) {
                        return;
                    }
                    PhoneUtil.call(context, bean.getLink());
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Routes a push bean either by its regular fields or, when mode is "share", by the share
     * counterparts for link type, Android page, link and module. mode must be non-null, because
     * equals is called on it. path is the mini-app page used in case 3.
     */
    public static void activityPushJump(Activity context, MessageExtraBean item,String path,String mode) {
        try {
            // For example, mode "share" with shareLinkType 2 opens shareLink in Web, while any
            // other mode string, such as "normal", uses linkType and link.
            int linkType = mode.equals("share") ? item.getShareLinkType() : item.getLinkType();
            String androidLink = mode.equals("share")? item.getShareAndroidLink():item.getGoPageAndroid();
            String link = mode.equals("share")? item.getShareLink():item.getLink();
            String module = mode.equals("share")? item.getShareModule():item.getModule();
            switch (linkType) {
                case 1:
                    inPage(context, androidLink,item.getNeedLogin());
                    break;
                case 2: {
                    webPage(context, link,item.getNeedLogin(),"");
                    break;
                }
                case 3: {
                    // Mini-app launches are gated on needLogin and the session before the module
                    // is looked up.
                    if (item.getNeedLogin() == 1 && !UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(context).init();
                        return;
                    }
                    String wgtPath = path;
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(context, "",module , false, wgtPath);
                    break;
                }
                case 4: {
                    if (item.getLink() == null) {
                        return;
                    }
                    PhoneUtil.call(context, item.getLink());
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Like activityPushJump in normal mode, except that the mini-app path comes straight from the
     * bean's wgtPath without being defaulted to empty.
     */
    public static void chudaPushJump(Activity context, MessageExtraBean item,String jumpMode) {
        try {
            int linkType = item.getLinkType();
            String androidLink = item.getGoPageAndroid();
            String link = item.getLink();
            switch (linkType) {
                case 1:
                    inPage(context, androidLink,item.getNeedLogin());
                    break;
                case 2: {
                    webPage(context, link,item.getNeedLogin(),"");
                    break;
                }
                case 3: {
                    if (item.getNeedLogin() == 1 && !UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(context).init();
                        return;
                    }
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(context, "",item.getModule()+"" , false, item.getWgtPath());
                    break;
                }
                case 4: {
                    if (item.getLink() == null) {
                        return;
                    }
                    PhoneUtil.call(context, item.getLink());
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Icon-ad routing; case 2 adds icon-specific handling for iconType 1.
     */
    public static void iconJumpPage(Activity context, AdIconListBean bean,String bannerViewPosition){
        try {
            switch (bean.getLinkType()){
                case 1: {
                    if (isNeedSwitch(context, bean, "AdIconListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, bean, "AdIconListBean", bean.getAppType(),"")) {
                        return;
                    }
                    // iconType 1 with isLive "1" opens the link through liveApp by platType.
                    // iconType 1 with any other isLive ignores the bean's link, requires login and
                    // opens a fixed car-recommend page on the new H5 host. A null isLive throws
                    // into the catch, because equals is called on it.
                    if(bean.getIconType() == 1){
                        if(bean.getIsLive().equals("1")){
                            liveApp(context,bean.getPlatType(),bean.getLink(),bean.getOutLinkLoginFlag());
                        }else{
                            // A true result from judgmentLogin ends the call before the fixed page
                            // opens.
                            if(LinkOutUrlBuildUtil.judgmentLogin(context,1)) return;
                            Web.startWebActivity(context, "", LinkOutUrlBuildUtil.reBuildUrl(context,HttpConst.HtmlHOSTNew+"/car-buy-sell/pages/car-recommend/index",1,""), "", true);
                        }
                    }else {
                        webPage(context, bean.getLink(),bean.getOutLinkLoginFlag(),"");
                    }
                    break;
                }
                case 3: {
                    if (isNeedSwitch(context, bean, "AdIconListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 4: {
                    PhoneUtil.call(context,bean.getLink());
                    break;
                }
                case 5: {
                    if (isNeedSwitch(context, bean, "AdIconListBean", bean.getAppType(),"")) {
                        return;
                    }
                    active(context,bean.getTuActive(),bannerViewPosition,bean.getLink());
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + bean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context, bean,"AdIconListBean",bean.getAdInternalLinkList().get(0).getAndroidJump(),"");
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram( context, bean.getAdInternalLinkList().get(0).getMicroId(), bean.getAdInternalLinkList().get(0).getLink());
                    break;
                }

                default:
                    break;
            }
        }catch (Exception e){
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Floating-ad routing on the same bean class and adType as iconJumpPage, but in case 2 any
     * iconType 1 goes to liveApp with no isLive check. After a mode switch, adAppSwitchJumpPage
     * replays such an ad through iconJumpPage and its rules.
     */
    public static void floatAdJumpPage(Activity context, AdIconListBean bean,String bannerViewPosition){
        try {
            switch (bean.getLinkType()){
                case 1: {
                    if (isNeedSwitch(context, bean, "AdIconListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());

                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, bean, "AdIconListBean", bean.getAppType(),"")) {
                        return;
                    }
                    if(bean.getIconType() == 1){
                        liveApp(context,bean.getPlatType(),bean.getLink(),bean.getOutLinkLoginFlag());
                    }else {
                        webPage(context, bean.getLink(),bean.getOutLinkLoginFlag(),"");
                    }
                    break;
                }
                case 3: {
                    if (isNeedSwitch(context, bean, "AdIconListBean", bean.getAdInternalLinkList().get(0).getAppType(),"")) {
                        return;
                    }
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 4: {
                    PhoneUtil.call(context,bean.getLink());
                    break;
                }
                case 5: {
                    if (isNeedSwitch(context, bean, "AdIconListBean", bean.getAppType(),"")) {
                        return;
                    }
                    active(context,bean.getTuActive(),bannerViewPosition,bean.getLink());
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + bean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context, bean,"AdIconListBean",bean.getAdInternalLinkList().get(0).getAndroidJump(),"");
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram( context, bean.getAdInternalLinkList().get(0).getMicroId(), bean.getAdInternalLinkList().get(0).getLink());
                    break;
                }

                default:
                    break;
            }
        }catch (Exception e){
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }


    /**
     * Common end point for native-page links. needLogin 1 with no session opens the one-key login
     * and stops. A link mentioning BuyVipActivity is redirected to a fixed mini-app. Anything else
     * goes to activityJump, after which the stored ad is cleared even if routing inside
     * activityJump failed silently.
     */
    public static void inPage(Activity context, String goPageAndroid,int needLogin) {
        if (needLogin == 1 && !UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(context).init();
            return;
        }

        // The emptiness test comes first, so a null link skips contains here. A null link then
        // reaches activityJump, which needs a non-null string and throws back to the caller's
        // catch.
        if(!android.text.TextUtils.isEmpty(goPageAndroid) && goPageAndroid.contains("BuyVipActivity")){
            String appName = "__UNI__A40BFD7";
            WgtLaunchUtils.getAppUtils().checkVersionWgt(context,appName,false,"");
            return;
        }
        activityJump(context, goPageAndroid);
        clearSpAdData();

    }

    /**
     * Opens the native page named by goPageAndroid. Without '?' the whole string goes to
     * ActivityRouter. With one, the JSON object after the first '=' supplies the extras; for
     * example "x.OrderActivity?data={"index":"2","tab":"a"}" opens x.OrderActivity with int index
     * 2 and string tab "a".
     */
    public static void activityJump(Activity context, String goPageAndroid) {
        if (!goPageAndroid.contains("?")) {
            ActivityRouter.toPoint(context, ActivityRouter.getPageUri(context, goPageAndroid));
            return;
        }
        try {
            String[] result = goPageAndroid.split("\\?");
            String perfectPage = result[0];
            // Only the text between the first and second '=' is taken, so the JSON must contain no
            // '=' or '?'. A link ending in "=" has no second element, and the outer catch drops
            // the jump without any message.
            String json = result[1].split("=")[1];
            Bundle bundle = new Bundle();
            try {
                JSONObject jsonObject;
                if (!android.text.TextUtils.isEmpty(json)) {
                    jsonObject = new JSONObject(json);
                    Iterator jsonKeys = jsonObject.keys();
                    while (jsonKeys.hasNext()) {
                        String key = jsonKeys.next().toString();
                        // index is the only key stored as an int. A value that does not parse,
                        // such as "two", becomes 0 instead of failing the jump.
                        if (key.equals("index")) {
                            try {
                                int index = Integer.parseInt(String.valueOf(jsonObject.get(key)));
                                bundle.putInt(key, index);
                            } catch (Exception e) {
                                bundle.putInt(key, 0);
                            }
                        } else {
                            bundle.putString(key, String.valueOf(jsonObject.get(key)));
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSON syntax error is only printed; the page below still opens with whatever
                // extras were added before the error.
                e.printStackTrace();
            }
            ActivityRouter.toPoint(context, ActivityRouter.getPageUri(context, perfectPage), bundle);
        } catch (Exception e) {

        }
    }

    /**
     * Same parsing, but the extras go into the caller's bundle, created when it is null. Unlike
     * the other overload, navigation sits inside the JSON try, so malformed JSON opens nothing.
     * Without '?' the caller's bundle is passed through unchanged, even when null.
     */
    public static void activityJump(Activity context, String goPageAndroid, Bundle bundle) {
        if (!goPageAndroid.contains("?")) {
            ActivityRouter.toPoint(context, ActivityRouter.getPageUri(context, goPageAndroid), bundle);
            return;
        }
        try {
            String[] result = goPageAndroid.split("\\?");
            String perfectPage = result[0];
            String json = result[1].split("=")[1];
            try {
                JSONObject jsonObject;
                if (bundle == null) {
                    bundle = new Bundle();
                }
                if (!android.text.TextUtils.isEmpty(json)) {
                    jsonObject = new JSONObject(json);
                    Iterator jsonKeys = jsonObject.keys();
                    while (jsonKeys.hasNext()) {
                        String key = jsonKeys.next().toString();
                        if (key.equals("index")) {
                            try {
                                int index = Integer.parseInt(String.valueOf(jsonObject.get(key)));
                                bundle.putInt(key, index);
                            } catch (Exception e) {
                                bundle.putInt(key, 0);
                            }
                        } else {
                            bundle.putString(key, String.valueOf(jsonObject.get(key)));
                        }
                    }
                }
                ActivityRouter.toPoint(context, ActivityRouter.getPageUri(context, perfectPage), bundle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens url in an app chosen by platType. For 0, 1 and 2 it first checks that the matching
     * package is installed and otherwise shows a toast that it is missing. Any other platType uses
     * a plain ACTION_VIEW intent with no check, and Android throws ActivityNotFoundException if
     * nothing handles the URI. A true result from judgmentLogin ends the call first.
     */
    public static void liveApp(Activity context, int platType, String url,int needLogin) {
        if(LinkOutUrlBuildUtil.judgmentLogin(context,needLogin)) return;
        switch (platType){
            case 0:{
                if (MapUtil.isInstallApk(context, "com.ss.android.ugc.aweme")) {
                    Intent uriIntent = new Intent();
                    uriIntent.setData(Uri.parse(url));
                    uriIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(uriIntent);
                } else {
                    ToastUtil.show("当前手机未安装抖音");
                }
                break;
            }
            case 1:{
                if (MapUtil.isInstallApk(context, "com.smile.gifmaker")) {
                    Intent uriIntent = new Intent();
                    uriIntent.setData(Uri.parse(url));
                    uriIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(uriIntent);
                } else {
                    ToastUtil.show("当前手机未安装快手");
                }
                break;
            }
            case 2:{
                if (MapUtil.isInstallApk(context, "com.taobao.taobao")) {
                    Intent uriIntent = new Intent();
                    uriIntent.setData(Uri.parse(url));
                    uriIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(uriIntent);
                } else {
                    ToastUtil.show("当前手机未安装淘宝");
                }
                break;
            }
            default: {
                Uri uri = Uri.parse(url);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }
        }

    }

    /**
     * Opens url in Web after judgmentLogin, where true ends the call, and after reBuildUrl, which
     * receives needLogin and bundleId. The page is started for a result with request code 101, so
     * the calling activity's onActivityResult sees that code when it closes. The stored ad is
     * cleared once the page is launched.
     */
    public static void webPage(Activity context, String url,int needLogin,String bundleId) {
        if(LinkOutUrlBuildUtil.judgmentLogin(context,needLogin)) return;

        Web.startWebActivityForResult2(context,"", LinkOutUrlBuildUtil.reBuildUrl(context,url, needLogin,bundleId),bundleId, "", true,101);
        clearSpAdData();
    }

    /**
     * Runs an ad's attached activity; the session is always required, whatever flags the ad
     * carries. adLinkType 2 opens a native page and 3 a web page; other values do nothing. A null
     * activeDTO throws back into the caller's catch.
     */
    public static void active(Activity context,TuActiveDTO activeDTO,String bannerViewPosition,String link){
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(context).init();
            return;
        }
        switch (activeDTO.getAdLinkType()){
            case 2:{
                // Position-based tracking applies only to links mentioning InviteNewUserActivity,
                // and unlisted positions record nothing. The jump below always happens.
                if(!android.text.TextUtils.isEmpty(activeDTO.getAdLinkUrlAndroid()) && activeDTO.getAdLinkUrlAndroid().contains("InviteNewUserActivity")){
                    switch (bannerViewPosition){
                        case "order-pool":
                        case "new_index_upper":
                            PushEvenUtil.setTraceId(context);
                            PushEvenUtil.userBehaviorCollectionAll(context,"invite_customer_banner_driver_grabbing");
                            break;
                        case "mine_bottom":
                            PushEvenUtil.setTraceId(context);
                            PushEvenUtil.userBehaviorCollectionAll(context,"invite_customer_banner_driver_mine");
                            break;
                        case "driver_valet_home_valet_order":
                        case "driver_valet_home_pure_order":
                        case "driver_valet_home_deliver_order":
                            PushEvenUtil.setTraceId(context);
                            PushEvenUtil.userBehaviorCollectionAll(context,"ad_manager_banner_driver_home_valet");
                            break;
                    }
                }
                activityJump(context, activeDTO.getAdLinkUrlAndroid());
                break;
            }
            case 3:{
                // This login test and the one inside webPage use the same flag, so a logged-out
                // user is stopped at the first. link is passed on as webPage's bundleId.
                if(LinkOutUrlBuildUtil.judgmentLogin(context,activeDTO.getIsOutLinkVerifyLogin())) return;
                webPage(context,activeDTO.getAdLinkUrl(),activeDTO.getIsOutLinkVerifyLogin(),link);
                break;
            }
        }
    }

    /**
     * Login is checked before the null bean, so a logged-out tap on an ad without version data
     * still shows the login prompt. The launcher receives source, version and appId from the bean.
     * The stored ad is cleared only after a launch is requested.
     */
    private static void gotoWgt(Activity context, WgtVersionBean bean, String wgtPath,int needLogin) {
        if (needLogin == 1 && !UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(context).init();
            return;
        }
        if (bean == null) {
            return;
        }
        WgtLaunchUtils.getAppUtils().checkVersionWgt(context,false, bean.getSource(),bean.getVersion(),bean.getAppId(),wgtPath);
        clearSpAdData();
    }

    /**
     * Blanks both stored ad entries by writing empty strings rather than removing the keys. It is
     * called after every completed jump helper, after dialling from an open-screen ad or an H5
     * payload, and on every cancel or failure of a mode switch.
     */
    static void clearSpAdData() {
        SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean", "");
        SpUtil.getInstance().setStringValue("KEY_AppAdBean", "");
    }

    /**
     * Hands the ad to another installed app identified by package_name. The bundle holds adData,
     * which is the object as Gson JSON or the raw data string when object is null, plus adType;
     * these are the keys adAppJumpPage reads. The target activity is
     * <package>.splash.OpenClickAdActivity.
     */
    static void gotoApp(Activity context, Serializable object,String adType,String package_name, String data) {
        if (AllUtils.checkPackInfo(context, package_name)) {
            try {
                    Bundle bundle = new Bundle();
                if(object != null){
                    bundle.putString("adData", new Gson().toJson(object));
                }else{
                    bundle.putString("adData", data);
                }
                bundle.putString("adType", adType);
                JumpAppUtil.jumpApp(context, package_name, package_name + ".splash.OpenClickAdActivity", bundle);
            } catch (Exception e) {
                // If the launch with the ad bundle throws, the other app is started plainly
                // without the ad.
                JumpAppUtil.jumpApp(context, package_name);
            }
        } else {
            //未安装
            MarketUtils.getTools().startMarket(context, package_name);
        }
    }

    /**
     * Receiving side of gotoApp: rebuilds the bean named by adType from the adData JSON and runs
     * the matching app* method. Unknown names, including "H5JumpPage" from the H5 paths, go to
     * H5JumpPageRev with the raw string. adType must be present, because a switch on a null String
     * throws.
     */
    public static void adAppJumpPage(Activity context, Bundle result) {
        String adType = result.getString("adType");
        switch (adType){
            case "AdOpenScreenListBean":{
                appOpenScreenJumpPage(context, new Gson().fromJson(result.getString("adData"), AdOpenScreenListBean.class));
                break;
            }
            case "AdBannerListBean": {
                appBannerJumpPage(context, new Gson().fromJson(result.getString("adData"), AdBannerListBean.class));
                break;
            }

            case "AdFlowListBean": {
                appFlowJumpPage(context, new Gson().fromJson(result.getString("adData"), AdFlowListBean.class));
                break;
            }

            case "AdManageColumnsDetailListDTO": {
                appColumnsJumpPage(context, new Gson().fromJson(result.getString("adData"), AdManageColumnsDetailListDTO.class));
                break;
            }

            case "AdPopupListBean": {
                appPopupJumpPage(context, new Gson().fromJson(result.getString("adData"), AdPopupListBean.class));
                break;
            }

            case "AdSuspendListBean": {
                appSuspendJumpPage(context, new Gson().fromJson(result.getString("adData"), AdSuspendListBean.class));
                break;
            }

            case "AdIconListBean": {
                appIconJumpPage(context, new Gson().fromJson(result.getString("adData"), AdIconListBean.class));
                break;
            }
            case "PageItemBean": {
                appTitleJumpPage(context, new Gson().fromJson(result.getString("adData"), PageItemBean.class));
                break;
            }
            default:{
                H5JumpPageRev(context,result.getString("adData"));
                break;
            }

        }

    }

    /**
     * Same dispatch as adAppJumpPage, with adType and adData taken from an AppAdBean. There is no
     * PageItemBean case, so such data falls through to H5JumpPageRev.
     */
    public static void adAppJumpPageLogin(Activity context, AppAdBean bean) {
        switch (bean.getAdType()){
            case "AdOpenScreenListBean":{
                appOpenScreenJumpPage(context, new Gson().fromJson(bean.getAdData(), AdOpenScreenListBean.class));
                break;
            }
            case "AdBannerListBean": {
                appBannerJumpPage(context, new Gson().fromJson(bean.getAdData(), AdBannerListBean.class));
                break;
            }

            case "AdFlowListBean": {
                appFlowJumpPage(context, new Gson().fromJson(bean.getAdData(), AdFlowListBean.class));
                break;
            }

            case "AdManageColumnsDetailListDTO": {
                appColumnsJumpPage(context, new Gson().fromJson(bean.getAdData(), AdManageColumnsDetailListDTO.class));
                break;
            }

            case "AdPopupListBean": {
                appPopupJumpPage(context, new Gson().fromJson(bean.getAdData(), AdPopupListBean.class));
                break;
            }

            case "AdSuspendListBean": {
                appSuspendJumpPage(context, new Gson().fromJson(bean.getAdData(), AdSuspendListBean.class));
                break;
            }

            case "AdIconListBean": {
                appIconJumpPage(context, new Gson().fromJson(bean.getAdData(), AdIconListBean.class));
                break;
            }
            default:{
                H5JumpPageRev(context,bean.getAdData());
                break;
            }

        }

    }

    /**
     * Runs an open-screen ad handed over from another app. Unlike isNeedSwitch it never offers a
     * switch: in TuoChe mode an appType "2" target, or in the other mode an empty or "1" target,
     * only gets a toast and the stored ad is cleared. Otherwise jumpAppLinkType 1 to 3 choose
     * page, web or mini-app. The mode check runs before the try, so an empty link list throws to
     * the caller, while later failures are swallowed.
     */
    public static void appOpenScreenJumpPage(Activity context, AdOpenScreenListBean bean) {
        if(AppSwitchUtil.getAppTypeIsTuoChe()){
            if(!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) && bean.getAdInternalLinkList().get(0).getAppType().equals("2")){
                ToastUtil.show("请切换至代驾模式下操作");
                clearSpAdData();
                return;
            }
        }else{
            if(android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) || bean.getAdInternalLinkList().get(0).getAppType().equals("1")){
                ToastUtil.show("请切换至拖车模式下操作");
                clearSpAdData();
                return;
            }
        }
        try{
            // Any other jumpAppLinkType falls through without effect and leaves the stored ad in
            // place.
            switch (bean.getAdInternalLinkList().get(0).getJumpAppLinkType()){
                case 1: {
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    webPage(context, bean.getAdInternalLinkList().get(0).getLink(),bean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                }
                case 3: {
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Same handover logic as appOpenScreenJumpPage, for banner data.
     */
    public static void appBannerJumpPage(Activity context, AdBannerListBean bean) {
        if(AppSwitchUtil.getAppTypeIsTuoChe()){
            if(!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) && bean.getAdInternalLinkList().get(0).getAppType().equals("2")){
                ToastUtil.show("请切换至代驾模式下操作");
                clearSpAdData();
                return;
            }
        }else{
            if(android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) || bean.getAdInternalLinkList().get(0).getAppType().equals("1")){
                ToastUtil.show("请切换至拖车模式下操作");
                clearSpAdData();
                return;
            }
        }
        try{
            switch (bean.getAdInternalLinkList().get(0).getJumpAppLinkType()){
                case 1: {
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    webPage(context, bean.getAdInternalLinkList().get(0).getLink(),bean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                }
                case 3: {
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Same handover logic for PageItemBean data, which only adAppJumpPage dispatches here.
     */
    public static void appTitleJumpPage(Activity context, PageItemBean bean) {
        if(AppSwitchUtil.getAppTypeIsTuoChe()){
            if(!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) && bean.getAdInternalLinkList().get(0).getAppType().equals("2")){
                ToastUtil.show("请切换至代驾模式下操作");
                clearSpAdData();
                return;
            }
        }else{
            if(android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) || bean.getAdInternalLinkList().get(0).getAppType().equals("1")){
                ToastUtil.show("请切换至拖车模式下操作");
                clearSpAdData();
                return;
            }
        }
        try{
            switch (bean.getAdInternalLinkList().get(0).getJumpAppLinkType()){
                case 1: {
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    webPage(context, bean.getAdInternalLinkList().get(0).getLink(),bean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                }
                case 3: {
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Same handover logic, for feed-ad data.
     */
    public static void appFlowJumpPage(Activity context, AdFlowListBean bean) {
        if(AppSwitchUtil.getAppTypeIsTuoChe()){
            if(!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) && bean.getAdInternalLinkList().get(0).getAppType().equals("2")){
                ToastUtil.show("请切换至代驾模式下操作");
                clearSpAdData();
                return;
            }
        }else{
            if(android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) || bean.getAdInternalLinkList().get(0).getAppType().equals("1")){
                ToastUtil.show("请切换至拖车模式下操作");
                clearSpAdData();
                return;
            }
        }
        try{
            switch (bean.getAdInternalLinkList().get(0).getJumpAppLinkType()){
                case 1: {
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    webPage(context, bean.getAdInternalLinkList().get(0).getLink(),bean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                }
                case 3: {
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Same handover logic, for suspend-ad data.
     */
    public static void appSuspendJumpPage(Activity context, AdSuspendListBean bean) {
        if(AppSwitchUtil.getAppTypeIsTuoChe()){
            if(!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) && bean.getAdInternalLinkList().get(0).getAppType().equals("2")){
                ToastUtil.show("请切换至代驾模式下操作");
                clearSpAdData();
                return;
            }
        }else{
            if(android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) || bean.getAdInternalLinkList().get(0).getAppType().equals("1")){
                ToastUtil.show("请切换至拖车模式下操作");
                clearSpAdData();
                return;
            }
        }

        try{
            switch (bean.getAdInternalLinkList().get(0).getJumpAppLinkType()){
                case 1: {
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    webPage(context, bean.getAdInternalLinkList().get(0).getLink(),bean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                }
                case 3: {
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Same handover logic for popup data; the QiangDanFragment and icon shortcuts of popupJumpPage
     * are not applied here.
     */
    public static void appPopupJumpPage(Activity context, AdPopupListBean bean) {
        if(AppSwitchUtil.getAppTypeIsTuoChe()){
            if(!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) && bean.getAdInternalLinkList().get(0).getAppType().equals("2")){
                ToastUtil.show("请切换至代驾模式下操作");
                clearSpAdData();
                return;
            }
        }else{
            if(android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) || bean.getAdInternalLinkList().get(0).getAppType().equals("1")){
                ToastUtil.show("请切换至拖车模式下操作");
                clearSpAdData();
                return;
            }
        }
        try{
            switch (bean.getAdInternalLinkList().get(0).getJumpAppLinkType()){
                case 1: {
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    webPage(context, bean.getAdInternalLinkList().get(0).getLink(),bean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                }
                case 3: {
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Same handover logic, for column-ad data.
     */
    public static void appColumnsJumpPage(Activity context, AdManageColumnsDetailListDTO bean) {
        if(AppSwitchUtil.getAppTypeIsTuoChe()){
            if(!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) && bean.getAdInternalLinkList().get(0).getAppType().equals("2")){
                ToastUtil.show("请切换至代驾模式下操作");
                clearSpAdData();
                return;
            }
        }else{
            if(android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getAppType()) || bean.getAdInternalLinkList().get(0).getAppType().equals("1")){
                ToastUtil.show("请切换至拖车模式下操作");
                clearSpAdData();
                return;
            }
        }
        try{
            switch (bean.getAdInternalLinkList().get(0).getJumpAppLinkType()){
                case 1: {
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    webPage(context, bean.getAdInternalLinkList().get(0).getLink(),bean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                }
                case 3: {
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Routes an ad described by a JSON string, keyed by linkType. Numeric fields are read as text
     * and then parsed, so a missing one yields "" and a NumberFormatException that ends in the
     * toast. For example, in the other mode {"linkType":"2","appType":"2","link":"x"} passes the
     * switch check but, lacking needLogin, opens nothing. A switch stores the raw string under
     * adType H5JumpPage, and adAppSwitchJumpPage sends it back here.
     */
    public static void H5JumpPage(Activity context, String data) {
        try {
            if(android.text.TextUtils.isEmpty(data)) return;
            JSONObject jsonObject = new JSONObject(data);
            switch (Integer.valueOf(jsonObject.optString("linkType"))){
                case 1: {
                    if (isNeedSwitch(context, null, "H5JumpPage", jsonObject.optString("appType"),data)) {
                        return;
                    }
                    inPage(context, jsonObject.optString("androidLink"),Integer.valueOf(jsonObject.optString("needLogin")));
                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, null, "H5JumpPage", jsonObject.optString("appType"),data)) {
                        return;
                    }
                    webPage(context, jsonObject.optString("link"),Integer.valueOf(jsonObject.optString("needLogin")),"");
                    break;
                }
                case 3: {
                    // Mini-app links always require login, checked before the mode, whatever
                    // needLogin holds.
                    if(!UserUtil.getInstance().isLogin()){
                        OneKeyLoginUtil.getInstance(context).init();
                        return;
                    }
                    if (isNeedSwitch(context, null, "H5JumpPage", jsonObject.optString("appType"),data)) {
                        return;
                    }
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(context, "", jsonObject.optString("module"), false, jsonObject.optString("wgtPath"));
                    break;
                }
                case 4: {
                    // Dialling skips the mode check and clears the stored ad afterwards.
                    PhoneUtil.call(context,jsonObject.optString("link"));
                    clearSpAdData();
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + jsonObject.optString("linkName") + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    // gotoApp receives a null object, so the raw JSON is forwarded
                                    // as adData under adType H5JumpPage, which adAppJumpPage on
                                    // the receiving side sends to H5JumpPageRev.
                                    gotoApp(context,null,"H5JumpPage",jsonObject.optString("androidJump"),data);
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram(context,jsonObject.optString("microId"),jsonObject.optString("link"));
                    break;
                }

                default:{
                    break;
                }
            }
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Same routing as H5JumpPage but keyed by jumpAppLinkType, the field carried in data handed
     * over from another app. A mode switch from here still records adType H5JumpPage, so the
     * replay after the switch runs H5JumpPage and reads linkType from the same JSON.
     */
    public static void H5JumpPageRev(Activity context, String data) {
        try {
            if(android.text.TextUtils.isEmpty(data)) return;
            JSONObject jsonObject = new JSONObject(data);
            switch (Integer.valueOf(jsonObject.optString("jumpAppLinkType"))){
                case 1: {
                    if (isNeedSwitch(context, null, "H5JumpPage", jsonObject.optString("appType"),data)) {
                        return;
                    }
                    inPage(context, jsonObject.optString("androidLink"),Integer.valueOf(jsonObject.optString("needLogin")));
                    break;
                }
                case 2: {
                    if (isNeedSwitch(context, null, "H5JumpPage", jsonObject.optString("appType"),data)) {
                        return;
                    }
                    webPage(context, jsonObject.optString("link"),Integer.valueOf(jsonObject.optString("needLogin")),"");
                    break;
                }
                case 3: {
                    if(!UserUtil.getInstance().isLogin()){
                        OneKeyLoginUtil.getInstance(context).init();
                        return;
                    }
                    if (isNeedSwitch(context, null, "H5JumpPage", jsonObject.optString("appType"),data)) {
                        return;
                    }
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(context, "", jsonObject.optString("module"), false, jsonObject.optString("wgtPath"));
                    break;
                }
                case 4: {
                    PhoneUtil.call(context,jsonObject.optString("link"));
                    clearSpAdData();
                    break;
                }
                case 6: {
                    new XPopup.Builder(context)
                            .asCustom(new XTipCenterPopup(context, "提示", "即将跳转至『" + jsonObject.optString("linkName") + "』", "取消", "确定", new XTipCenterPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    gotoApp(context,null,"H5JumpPage",jsonObject.optString("androidJump"),data);
                                }

                                @Override
                                public void cancel() {
                                }
                            })).show();
                    break;
                }
                case 7: {
                    toWeChatMiniProgram(context,jsonObject.optString("microId"),jsonObject.optString("link"));
                    break;
                }

                default:{
                    break;
                }
            }
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Handover routing for icon ads with no mode check, unlike the other app* methods. Everything,
     * including reading an empty link list, stays inside the try and fails silently.
     */
    public static void appIconJumpPage(Activity context, AdIconListBean bean) {
        try{
            switch (bean.getAdInternalLinkList().get(0).getJumpAppLinkType()){
                case 1: {
                    inPage(context, bean.getAdInternalLinkList().get(0).getAndroidLink(),bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
                case 2: {
                    webPage(context, bean.getAdInternalLinkList().get(0).getLink(),bean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                }
                case 3: {
                    String wgtPath = "";
                    if (!android.text.TextUtils.isEmpty(bean.getAdInternalLinkList().get(0).getWgtPath())){
                        wgtPath = bean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(context, bean.getWgtVersionVO(), wgtPath,bean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Launches through the WeChat open SDK after checking that WeChat is installed. The API object
     * is created on every call with the app id string shown. The result of sendReq is ignored, so
     * a failed launch gives no feedback.
     */
    public static void toWeChatMiniProgram(Activity context, String microId, String link){
        if (!WeChatUtils.isWeChatAppInstalled(context)) {
            ToastUtil.show("请先安装微信");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = microId; // 填小程序原始id
        req.path = link;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = HttpConstHost.getMiniprogramType();// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Decides whether a target belongs to the other mode and, if so, starts the switch flow. In
     * TuoChe mode only type "2" triggers a switch to "2". In the other mode an empty type or "1"
     * triggers a switch to "1", so untyped targets count as TuoChe ones; for example "2" there
     * returns false and the jump proceeds. Callers must return on true, because the switch runs
     * asynchronously and the jump is replayed afterwards.
     */
    static boolean isNeedSwitch(Activity context, Serializable object,String adType, String type,String data){
        if(AppSwitchUtil.getAppTypeIsTuoChe()){
            if(!android.text.TextUtils.isEmpty(type) && type.equals("2")){
                switchDriver(context,object,adType,"2",data);
                return true;
            }
        }else{
            if(android.text.TextUtils.isEmpty(type) || type.equals("1")){
                switchDriver(context,object,adType,"1",data);
                return true;
            }
        }
        return false;
    }
    /**
     * Two-step switch. First it requests switchDriverCheck/<userid or 0>/<type>, and the response
     * fills a dialog that back and outside taps cannot dismiss. Confirming requests
     * switchDriver/<oaid>/<user>/<type>; non-null data starts the other main activity with the ad
     * under adDataSwitch and adTypeSwitch. Null data, either request error, or cancel only clears
     * the stored ad.
     */
    static void switchDriver(Activity context, Serializable object,String adType, String type, String data) {
        // A logged-out user is sent as driver 0 in both requests.
        final String finalDriver = UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "0";
        OkUtil.get(HttpConst.switchDriverCheck + "/" + finalDriver + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
            @Override
            public void onSuccess(ResponseBean<SwitchDriverBean> response) {
                Bundle bundle = new Bundle();
                if(object != null){
                    bundle.putString("adDataSwitch", new Gson().toJson(object));
                }else{
                    bundle.putString("adDataSwitch", data);
                }
                // No bannerViewPosition is put here, so the replay in adAppSwitchJumpPage receives
                // an empty position.
                bundle.putString("adTypeSwitch", adType);

                SwitchDriverBean bean = response.getData();
                new XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SwitchTipDialog(context, bean.getAutoAcceptOrder(), bean.getUnfinishedOrder(), new SwitchTipDialog.SelectListener() {
                            @Override
                            public void selectOK() {
                                OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + finalDriver + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<SwitchDriverBean> response) {
                                        if (response.getData() != null) {
                                            // type "2" leads to DaiJia mode and DjMainActivity,
                                            // and any other type to TuoChe mode and MainActivity.
                                            // The uni mini-app is closed and AppManager's tracked
                                            // activities are finished before the mode flag flips
                                            // and the new main activity starts.
                                            if (type.equals("2")) {
                                                WgtLaunchUtils.getAppUtils().closeUniMp();
                                                AppManager.getAppManager().finishAllActivity();
                                                AppSwitchUtil.setAppTypeIsDaiJia();
                                                ActivityRouter.startActivity(context, DjMainActivity.class, bundle);
                                            } else {
                                                WgtLaunchUtils.getAppUtils().closeUniMp();
                                                AppManager.getAppManager().finishAllActivity();
                                                AppSwitchUtil.setAppTypeIsTuoChe();
                                                ActivityRouter.startActivity(context, MainActivity.class, bundle);
                                            }
                                        } else {
                                            clearSpAdData();
                                        }
                                    }

                                    @Override
                                    protected void onError(Exception e) {
                                        super.onError(e);
                                        clearSpAdData();
                                    }
                                });
                            }

                            @Override
                            public void cancel() {
                                clearSpAdData();
                            }
                        }))
                        .show();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                clearSpAdData();
            }
        });
    }

    /**
     * Same test as isNeedSwitch, but it starts switchDriverUni, which finishes the given activity
     * on every outcome.
     */
    static boolean isNeedSwitchUni(Activity context, Serializable object,String adType, String type,String data){
        if(AppSwitchUtil.getAppTypeIsTuoChe()){
            if(!android.text.TextUtils.isEmpty(type) && type.equals("2")){
                switchDriverUni(context,object,adType,"2",data);
                return true;
            }
        }else{
            if(android.text.TextUtils.isEmpty(type) || type.equals("1")){
                switchDriverUni(context,object,adType,"1",data);
                return true;
            }
        }
        return false;
    }
    /**
     * Same flow as switchDriver, for a host activity that must close. act is finished before the
     * new main activity starts on a successful switch, and also after clearing the stored ad on
     * null data, request errors and cancel.
     */
    static void switchDriverUni(Activity act, Serializable object,String adType, String type, String data) {
        final String finalDriver = UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "0";
        OkUtil.get(HttpConst.switchDriverCheck + "/" + finalDriver + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
            @Override
            public void onSuccess(ResponseBean<SwitchDriverBean> response) {
                Bundle bundle = new Bundle();
                if(object != null){
                    bundle.putString("adDataSwitch", new Gson().toJson(object));
                }else{
                    bundle.putString("adDataSwitch", data);
                }
                bundle.putString("adTypeSwitch", adType);

                SwitchDriverBean bean = response.getData();
                new XPopup.Builder(act)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SwitchTipDialog(act, bean.getAutoAcceptOrder(), bean.getUnfinishedOrder(), new SwitchTipDialog.SelectListener() {
                            @Override
                            public void selectOK() {
                                OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + finalDriver + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<SwitchDriverBean> response) {
                                        if (response.getData() != null) {
                                            act.finish();
                                            if (type.equals("2")) {
                                                WgtLaunchUtils.getAppUtils().closeUniMp();
                                                AppManager.getAppManager().finishAllActivity();
                                                AppSwitchUtil.setAppTypeIsDaiJia();
                                                ActivityRouter.startActivity(act, DjMainActivity.class, bundle);
                                            } else {
                                                WgtLaunchUtils.getAppUtils().closeUniMp();
                                                AppManager.getAppManager().finishAllActivity();
                                                AppSwitchUtil.setAppTypeIsTuoChe();
                                                ActivityRouter.startActivity(act, MainActivity.class, bundle);
                                            }
                                        } else {
                                            clearSpAdData();
                                            act.finish();
                                        }
                                    }

                                    @Override
                                    protected void onError(Exception e) {
                                        super.onError(e);
                                        clearSpAdData();
                                        act.finish();
                                    }
                                });
                            }

                            @Override
                            public void cancel() {
                                clearSpAdData();
                                act.finish();
                            }
                        }))
                        .show();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                clearSpAdData();
                act.finish();
            }
        });
    }

    /**
     * Replays an ad after a mode switch, reading the keys switchDriver put in the bundle, and maps
     * each adType to its tap-time method. Because the mode has flipped, isNeedSwitch now returns
     * false: a banner with appType "2" that started a switch in TuoChe mode passes in the other
     * mode, because "2" is neither empty nor "1". Unknown types go to H5JumpPage with the raw
     * data. adTypeSwitch must be present, because a switch on a null String throws.
     */
    public static void adAppSwitchJumpPage(Activity context, Bundle result) {
        String adType = result.getString("adTypeSwitch");
        String adData = result.getString("adDataSwitch");
        // bannerViewPosition is not among the keys switchDriver writes, so unless a caller adds it
        // the default empty string is used and the position-based tracking in the banner and
        // active paths records nothing.
        String bannerViewPosition= result.getString("bannerViewPosition", "");
        switch (adType){
            case "AdOpenScreenListBean":{
                openScreenJumpPage(context,new Gson().fromJson(adData, AdOpenScreenListBean.class),bannerViewPosition);
                break;
            }
            case "AdBannerListBean": {
                bannerJumpPage(context, new Gson().fromJson(adData, AdBannerListBean.class),bannerViewPosition);
                break;
            }

            case "AdFlowListBean": {
                flowJumpPage(context, new Gson().fromJson(adData, AdFlowListBean.class),bannerViewPosition);
                break;
            }

            case "AdManageColumnsDetailListDTO": {
                columnsJumpPage(context, new Gson().fromJson(adData, AdManageColumnsDetailListDTO.class),bannerViewPosition);
                break;
            }

            case "AdPopupListBean": {
                popupJumpPage(context, new Gson().fromJson(adData, AdPopupListBean.class),bannerViewPosition);
                break;
            }

            case "AdSuspendListBean": {
                suspendJumpPage(context, new Gson().fromJson(adData, AdSuspendListBean.class),bannerViewPosition);
                break;
            }

            case "AdIconListBean": {
                iconJumpPage(context, new Gson().fromJson(adData, AdIconListBean.class),bannerViewPosition);
                break;
            }
            default:{
                H5JumpPage(context,adData);
                break;
            }
        }
    }

    public interface CallBack {
        void onClick();
    }
}
