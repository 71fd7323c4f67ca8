/*
 * Bridges push notification callbacks into the app. Results of tag and alias operations are
 * matched by sequence number, then posted on the EventBus or retried. Arriving notifications are
 * parsed from their JSON extras into a MessageExtraBean and turned into EventBus codes. Opened
 * notifications are routed to an activity or web page by their page name, order number, type and
 * link type, with login checks on most routes.
 */
package com.prirovik.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtil;
import com.prirovik.driver.App;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.activity.Web2;
import com.prirovik.driver.bean.MessageExtraBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送桥接类
 */
public class JPushReceiver extends JPushMessageReceiver {

    public JPushReceiver() {
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);

        // Only results whose sequence is 506 or 501 are forwarded, with the same number as the
        // event code and the whole result as payload. Results for any other sequence are dropped
        // here.
        if (jPushMessage.getSequence() == 506) {
            EventBus.getDefault().post(new MessageEvent(506, jPushMessage));
        } else if (jPushMessage.getSequence() == 501) {
            EventBus.getDefault().post(new MessageEvent(501, jPushMessage));
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {

        super.onAliasOperatorResult(context, jPushMessage);

        // The retry uses sequence 507 again, so its result comes back to this method. A failing
        // delete is retried every 20 seconds until the error code is 0.
        if (jPushMessage.getSequence() == 507) {
            //删除别名失败时延迟重试
            if (jPushMessage.getErrorCode() != 0) {
                // A Handler built without a Looper posts the retry on the looper of the thread
                // running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JPushInterface.deleteAlias(App.mInstance, 507);
                    }
                }, 20000);
            }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        // Code 309 is posted for every arrived notification, before the extras are parsed, so it
        // fires even when parsing fails afterwards.
        EventBus.getDefault().post(new MessageEvent(309));
        //判断消息类型
        MessageExtraBean msgEx = JsonUtil.toBean(notificationMessage.notificationExtras, MessageExtraBean.class);
        // Type 2 posts 307 with false, and the listed types post 306 with true. Any other type
        // posts only the 309 above.
        if (msgEx.getType() == 2) {
            EventBus.getDefault().post(new MessageEvent(307, false));
        } else if (msgEx.getType() == 10 || msgEx.getType() == 11 || msgEx.getType() == 12 || msgEx.getType() == 7
                || msgEx.getType() == 4 || msgEx.getType() == 5 || msgEx.getType() == 20
                || msgEx.getType() == 22 || msgEx.getType() == 25 || msgEx.getType() == 26) {
            EventBus.getDefault().post(new MessageEvent(306, true));
        }

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtil.d(notificationMessage.notificationExtras);
        try {
            //解析消息类型
            MessageExtraBean winOpenBean = JsonUtil.toBean(notificationMessage.notificationExtras, MessageExtraBean.class);
            int type = winOpenBean.getType();
            String Gopage = winOpenBean.getGopage();
            String orderno = winOpenBean.getOrderno();
            // The checks are tried in order and the first match wins. A non-empty page name beats
            // an order number, but both routes need a logged-in user.
            if (!TextUtils.isEmpty(Gopage) && UserUtil.getInstance().isLogin()) {
                //打开指定页面
                Intent intent = ActivityRouter.getIntent(context, context.getPackageName() + ".activity." + Gopage);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                // NEW_TASK is needed because the context here is not an activity. CLEAR_TOP reuses
                // an instance already in the stack and drops the screens above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(orderno)
                    && (type == 2
                    || type == 10
                    || type == 11
                    || type == 12
                    || type == 7
                    || type == 4
                    || type == 5
                    || type == 15
                    || type == 20
                    || type == 22
                    || type == 25
                    || type == 26
                    || type == 29
            ) && UserUtil.getInstance().isLogin()) {
                // This type list also holds 15 and 29, which the arrival handler does not match.
                // The order number is passed under the "orderno" key.
                Intent intent = new Intent(context, OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderno", orderno);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (type == 1) {
                //按链接类型打开页面或网页
                if (1 == winOpenBean.getLinkType()) {
                    Intent intent = ActivityRouter.getIntent(context, context.getPackageName() + ".activity." + winOpenBean.getLink());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else if (2 == winOpenBean.getLinkType()) {
                    Intent intent = new Intent(context, Web.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", winOpenBean.getLink());
                    bundle.putString("title", "");
                    bundle.putString("html", "");
                    bundle.putBoolean("showTitleBar", true);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else if (type == 33) {
                if (UserUtil.getInstance().isLogin()) {
                    Intent intent = new Intent(context, Web2.class);
                    Bundle bundle = new Bundle();
                    // The login token is added to the query string, so the page gets the current
                    // session.
                    bundle.putString("url", HttpConst.HtmlHOST + "/appweb//#/notify?token=" + App.token);
                    bundle.putString("title", "违规中心");
                    bundle.putString("html", "");
                    bundle.putBoolean("showTitleBar", true);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    //未登录时拉起一键登录
                    try {
                        // Exceptions from starting the login flow are swallowed, so the tap just
                        // does nothing.
                        OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                    } catch (Exception e) {

                    }
                }
            } else {
                // Any type not matched above falls back to the library's default handling of an
                // opened notification.
                super.onNotifyMessageOpened(context, notificationMessage);
            }
        } catch (Exception e) {
            // Any exception while parsing or routing, such as a bad activity name, also falls back
            // to the default handling.
            super.onNotifyMessageOpened(context, notificationMessage);
        }
    }
}
