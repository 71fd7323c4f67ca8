/*
 * Turns each arriving notification's extras JSON into a MessageExtraBean. Its appType, the current
 * app mode and its type then pick EventBus posts, activity launches, a server check, or a message
 * to mHandler. The order, ad, valet and SC cards each own a PopupWindow, a current bean, a
 * CountDownTimer and a SHOW/DISMISS message pair. The bean field is written first; DISMISS then
 * drops a showing window, nulls it and re-posts SHOW, so the newest push is rebuilt. A force-quit
 * XPopup follows that pattern with a 500 ms delay. Other callbacks store the registration id,
 * forward tag results and retry alias removal.
 */
package com.prirovik.driver.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.MMKVUtils;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DecimalTextView;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.bean.CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.bean.AutoPickResultBean;
import com.prirovik.driver.splash.BenNiuDialogActivity;
import com.prirovik.driver.splash.OpenClickOrdersActivity;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.DetailTipViewPopup;
import com.prirovik.driver.widget.ForceQuitPopup;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * mHandler runs on the main looper, so every card is built and shown on the UI thread whatever
 * thread delivers the push. The arrival callback only stores a bean and posts a message.
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPushLog";

    /**
     * This is the wait before the force-quit popup shows, both on a first show and after
     * MSG_DISMISS_FQ tears an old one down. Type 115 pushes that arrive within this window
     * collapse into one show, which uses the last bean.
     */
    private static final long FQ_DISMISS_TO_SHOW_DELAY_MS = 500L;

    /**
     * These are mHandler's message codes, one SHOW/DISMISS pair per card kind. Only their
     * distinctness matters, because handleMessage compares msg.what against each one.
     */
    private static final int MSG_SHOW = 1;
    private static final int MSG_DISMISS = 2;
    private static final int MSG_SHOW_ACTIVITY = 3;
    private static final int MSG_DISMISS_ACTIVITY = 4;
    private static final int MSG_SHOW_VALET = 5;
    private static final int MSG_DISMISS_VALET = 6;
    private static final int MSG_SHOW_SC = 7;
    private static final int MSG_DISMISS_SC = 8;
    private static final int MSG_SHOW_FQ = 9;
    private static final int MSG_DISMISS_FQ = 10;

    /**
     * A non-null value means a force-quit popup was built and not yet torn down. The type 115
     * branch checks it to choose between a rebuild through MSG_DISMISS_FQ and a plain delayed
     * show.
     */
    private ForceQuitPopup mFQPopup;
    /**
     * The type 115 branch writes this field and showForceQuitPopup reads it on the main thread.
     * volatile makes the latest bean visible to that reader, which copies it to a local.
     */
    private volatile MessageExtraBean curruntExtraBeanFQ;

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // The raw notificationExtras string, not a parsed bean, is handed on under "pushDate", so
        // the receiving activity does its own parsing. The SC card click builds the same bundle.
        super.onNotifyMessageOpened(context, message);
        LogUtils.i(TAG, "[onNotifyMessageOpened] " + message.notificationExtras);
        Bundle bundle = new Bundle();
        bundle.putString("pushDate", message.notificationExtras);
        Intent intent = new Intent(context, OpenClickJumpActivity.class);
        intent.putExtras(bundle);
        // NEW_TASK is needed to start an activity from a Context that is not an Activity.
        // CLEAR_TOP closes any activities above an existing instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtils.i(TAG, "[----nNotifyMessageArrived] " + message);
        MessageExtraBean messageExtraBean = JsonUtil.toBean(message.notificationExtras, MessageExtraBean.class);
        // When the parse gives null, the push only posts event 309 and nothing else is done with
        // it.
        if (messageExtraBean == null){
            EventBus.getDefault().post(new MessageEvent<Boolean>(309));
            return;
        }
        // Type 115 is checked before appType and before event 309, so it applies in either app
        // mode and posts no event. removeMessages keeps at most one queued message of each kind.
        // For example, two pushes 100 ms apart with no popup first queue a show at 500 ms, then
        // replace it with one at 600 ms, and that show reads the second bean.
        if (messageExtraBean.getType() == 115) {
            curruntExtraBeanFQ = messageExtraBean;
            if (mFQPopup != null) {
                mHandler.removeMessages(MSG_DISMISS_FQ);
                mHandler.sendEmptyMessage(MSG_DISMISS_FQ);
            } else {
                mHandler.removeMessages(MSG_SHOW_FQ);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_FQ, FQ_DISMISS_TO_SHOW_DELAY_MS);
            }
            return;
        }
        // Every parsed push other than type 115 posts event 309 once, before the mode checks
        // below.
        EventBus.getDefault().post(new MessageEvent<Boolean>(309));
        // appType 1 is handled only when getAppTypeIsTuoChe() is true, and appType 2 only when it
        // is false. Any other combination falls through to the type 47, 57 and 29/2033/2034 checks
        // at the end. For example, an appType 2 ad of type 47 arriving while the mode is true
        // still reaches the fallback ad branch.
        if (messageExtraBean.getAppType() == 1 && AppSwitchUtil.getAppTypeIsTuoChe()) {
            //拖车类型
            if (messageExtraBean.getType() == 2) {
                // Event 307 is posted before the IS_FAST_NEW gate, so it goes out even when no
                // card is shown.
                EventBus.getDefault().post(new MessageEvent<Boolean>(307, false));
                // An empty IS_FAST_NEW value, or the value "2", stops the push here. Any other
                // stored value lets the card go on to the config checks.
                if ("2".equals(SpUtil.getInstance().getStringValue("IS_FAST_NEW")) || TextUtils.isEmpty(SpUtil.getInstance().getStringValue("IS_FAST_NEW"))) {
                    return;
                }
                // The card needs the push config, its pulldown flag set, and a non-empty from and
                // order number. If any check fails, the push ends with only the two events already
                // posted.
                if (ConfigUtil.getInstance().get_PUSH_CONFIG() != null) {
                    if (ConfigUtil.getInstance().get_PUSH_CONFIG().getConfigDetail().isPulldown()) {
                        if (!TextUtils.isEmpty(messageExtraBean.getFrom()) && !TextUtils.isEmpty(messageExtraBean.getOrderno())) {
                            // The bean is stored before posting so that the handler's show reads
                            // this push. If a card is showing, MSG_DISMISS drops it and re-posts
                            // MSG_SHOW; otherwise MSG_SHOW builds or reuses the window directly.
                            curruntExtraBean = messageExtraBean;
                            if (mPermissionPopup != null && mPermissionPopup.isShowing()) {
                                mHandler.sendEmptyMessage(MSG_DISMISS);
                            } else {
                                mHandler.sendEmptyMessage(MSG_SHOW);
                            }
                        }
                    }
                }
            } else if (messageExtraBean.getType() == 10) {
                // Type 10 posts the order number under 330 and then 306 true. The types listed on
                // the next branch post only 306 true.
                EventBus.getDefault().post(new MessageEvent<String>(330, messageExtraBean.getOrderno()));
                EventBus.getDefault().post(new MessageEvent<Boolean>(306, true));
            } else if (messageExtraBean.getType() == 11 || messageExtraBean.getType() == 12 || messageExtraBean.getType() == 7 || messageExtraBean.getType() == 4 || messageExtraBean.getType() == 5 || messageExtraBean.getType() == 20 || messageExtraBean.getType() == 22 || messageExtraBean.getType() == 25 || messageExtraBean.getType() == 26) {
                EventBus.getDefault().post(new MessageEvent<Boolean>(306, true));
            } else if (messageExtraBean.getType() == 29) {
                // This branch, type 57 with isPop 1 and type 2028 all open OpenClickOrdersActivity
                // with the raw extras under "pushDate". The same launch is repeated in the
                // branches further down.
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", message.notificationExtras);
                Intent intent = new Intent(context, OpenClickOrdersActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (messageExtraBean.getType() == 47) {//广告推送
                // Only the presence of the push config is checked for ads, and its contents are
                // not read here. The same block appears in the appType 2 branch and in the
                // fallback.
                if (ConfigUtil.getInstance().get_PUSH_CONFIG() != null) {
                    curruntExtraBean2 = messageExtraBean;
                    if (mActivePopup != null && mActivePopup.isShowing()) {
                        mHandler.sendEmptyMessage(MSG_DISMISS_ACTIVITY);
                    } else {
                        mHandler.sendEmptyMessage(MSG_SHOW_ACTIVITY);
                    }
                }
            }else if(messageExtraBean.getType() == 57){
                // A type 57 push whose isPop is anything other than 1 ends silently after event
                // 309.
                if (messageExtraBean.getIsPop() == 1){//弹窗
                    curruntExtraBean3 = messageExtraBean;
                    Bundle bundle = new Bundle();
                    bundle.putString("pushDate", message.notificationExtras);
                    Intent intent = new Intent(context, OpenClickOrdersActivity.class);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }else if(messageExtraBean.getType() == 2028){
                // In this mode, type 2028 always launches the activity. In the appType 2 branch
                // the same type instead posts event 10040 with the bean.
                curruntExtraBean3 = messageExtraBean;
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", message.notificationExtras);
                Intent intent = new Intent(context, OpenClickOrdersActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (messageExtraBean.getType() == 58) {//服务中心
                // This is the same IS_FAST_NEW gate as for type 2. It runs before either SC field
                // is written.
                if ("2".equals(SpUtil.getInstance().getStringValue("IS_FAST_NEW")) || TextUtils.isEmpty(SpUtil.getInstance().getStringValue("IS_FAST_NEW"))) {
                    return;
                }
                // messageSc and curruntExtraBeanSc are written together so that the SC card click
                // can forward this push's raw extras.
                messageSc = message;
                curruntExtraBeanSc = messageExtraBean;
                if (mSCPermissionPopup != null && mSCPermissionPopup.isShowing()) {
                    mHandler.sendEmptyMessage(MSG_DISMISS_SC);
                } else {
                    mHandler.sendEmptyMessage(MSG_SHOW_SC);
                }
            } else if (messageExtraBean.getType() == 114) {
                // Type 114 asks the server before showing anything. BenNiuDialogActivity starts
                // only when the response has data with isPopup true, and it receives both the raw
                // extras and the response bean. message and context are captured for use when the
                // response arrives.
                OkUtil.get("/ctcTjTaxDriverStatusCallbackLog/checkPopupStatus", null, new JsonCallback<ResponseBean<CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean> response) {
                        if (response.getData() != null) {
                            CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean bean = response.getData();
                            if (bean.getIsPopup()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("pushDate", message.notificationExtras);
                                bundle.putSerializable("ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean", bean);
                                Intent intent = new Intent(context, BenNiuDialogActivity.class);
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        // Errors go only to the base class handling, and nothing is launched.
                        super.onError(e);
                    }
                });
            }
        }else if (messageExtraBean.getAppType() == 2 && !AppSwitchUtil.getAppTypeIsTuoChe()) {
            //代驾类型
            if (messageExtraBean.getType() == 2001) {
                // Types 2001 and 2002 run identical code: they post event 307 with false, then
                // show the valet card only when isPullDown is set.
                EventBus.getDefault().post(new MessageEvent<Boolean>(307, false));
                if(messageExtraBean.isPullDown()){
                    // The bean is stored first, then the card is shown or dismissed and rebuilt,
                    // in the same way as the order card.
                    curruntExtraBeanValet = messageExtraBean;
                    if (mValetPopup != null && mValetPopup.isShowing()) {
                        mHandler.sendEmptyMessage(MSG_DISMISS_VALET);
                    } else {
                        mHandler.sendEmptyMessage(MSG_SHOW_VALET);
                    }
                }
            } else if (messageExtraBean.getType() == 2002) {
                EventBus.getDefault().post(new MessageEvent<Boolean>(307, false));
                if(messageExtraBean.isPullDown()){
                    curruntExtraBeanValet = messageExtraBean;
                    if (mValetPopup != null && mValetPopup.isShowing()) {
                        mHandler.sendEmptyMessage(MSG_DISMISS_VALET);
                    } else {
                        mHandler.sendEmptyMessage(MSG_SHOW_VALET);
                    }
                }
            } else if (messageExtraBean.getType() == 2003) {
                // Type 2003 posts 306 with false, unlike the appType 1 types, which post 306 with
                // true.
                EventBus.getDefault().post(new MessageEvent<Boolean>(306, false));
            } else if (messageExtraBean.getType() == 2022) {//自动抢单推送
                // Type 2022 stores the bean and posts it under 5006 even when the user is logged
                // out. Only the auto-pick result query requires a login.
                curruntExtraBeanValet = messageExtraBean;
                EventBus.getDefault().post(new MessageEvent<MessageExtraBean>(5006, curruntExtraBeanValet));
                if (UserUtil.getInstance().isLogin()) {
                    OkUtil.get(HttpConst.autoPickResult, null, new JsonCallback<ResponseBean<AutoPickResultBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<AutoPickResultBean> response) {
                            if (response.getData() != null) {
                                try {
                                    AutoPickResultBean autoPickResultBean = response.getData();
                                    String type = "";
                                    // bizType 1 or 2, 3 and 4 each pick a label. Any other value
                                    // leaves the label empty, so the message names no order kind.
                                    if (autoPickResultBean.getBizType() == 1 || autoPickResultBean.getBizType() == 2) {
                                        type = "取送车";
                                    } else if (autoPickResultBean.getBizType() == 3) {
                                        type = "代驾";
                                    } else if (autoPickResultBean.getBizType() == 4) {
                                        type = "纯代驾";
                                    }
                                    // The tip popup attaches to whatever activity AppManager
                                    // reports as current when the response arrives. Outside
                                    // touches and the back key cannot close it. selectOK opens
                                    // DjOrderDetailActivity for the picked order and waybill;
                                    // closeOk does nothing.
                                    new XPopup.Builder(AppManager.getAppManager().currentActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).isViewMode(true).asCustom(new DetailTipViewPopup(AppManager.getAppManager().currentActivity(), "自动抢单成功", "已为您自动接取\n" + type + "订单", "点击查看", new DetailTipViewPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("orderNo", autoPickResultBean.getOrderNo());
                                            bundle.putString("waybillNo", autoPickResultBean.getWayBillNo());
                                            ActivityRouter.startActivity(AppManager.getAppManager().currentActivity(), DjOrderDetailActivity.class, bundle);
                                        }

                                        @Override
                                        public void closeOk() {

                                        }
                                    })).show();
                                } catch (Exception e) {
                                    // A failure while building the popup is printed and otherwise
                                    // dropped, so no popup appears.
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        protected void onError(Exception e) {

                        }
                    });
                }
            } else if (messageExtraBean.getType() == 2016) {
                EventBus.getDefault().post(new MessageEvent<Boolean>(308, true));
            } else if (messageExtraBean.getType() == 47) {//广告推送
                if (ConfigUtil.getInstance().get_PUSH_CONFIG() != null) {
                    curruntExtraBean2 = messageExtraBean;
                    if (mActivePopup != null && mActivePopup.isShowing()) {
                        mHandler.sendEmptyMessage(MSG_DISMISS_ACTIVITY);
                    } else {
                        mHandler.sendEmptyMessage(MSG_SHOW_ACTIVITY);
                    }
                }
            } else if (messageExtraBean.getType() == 2033 || messageExtraBean.getType() == 2034) {
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", message.notificationExtras);
                Intent intent = new Intent(context, OpenClickOrdersActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (messageExtraBean.getType() == 2028) {
                curruntExtraBeanValet = messageExtraBean;
                EventBus.getDefault().post(new MessageEvent<MessageExtraBean>(10040, curruntExtraBeanValet));
            }
        }  else if(messageExtraBean.getType() == 47) {//广告推送
            if (ConfigUtil.getInstance().get_PUSH_CONFIG() != null) {
                curruntExtraBean2 = messageExtraBean;
                if (mActivePopup != null && mActivePopup.isShowing()) {
                    mHandler.sendEmptyMessage(MSG_DISMISS_ACTIVITY);
                } else {
                    mHandler.sendEmptyMessage(MSG_SHOW_ACTIVITY);
                }
            }
        }else if(messageExtraBean.getType() == 57){
            if (messageExtraBean.getIsPop() == 1){//弹窗
                curruntExtraBean3 = messageExtraBean;
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", message.notificationExtras);
                Intent intent = new Intent(context, OpenClickOrdersActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }else if (messageExtraBean.getType() == 29 || messageExtraBean.getType() == 2033 || messageExtraBean.getType() == 2034) {
            Bundle bundle = new Bundle();
            bundle.putString("pushDate", message.notificationExtras);
            Intent intent = new Intent(context, OpenClickOrdersActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtils.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String s) {
        // The registration id is stored in MMKV under "jpush_registration_id" before it is logged,
        // so it can be read later without this callback.
        MMKVUtils.INSTANCE.getMmkv().encode("jpush_registration_id", s);

        LogUtils.e(TAG, "[onRegister] " + s);
    }


    @Override
    public void onConnected(Context context, boolean b) {
        LogUtils.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Sequences 506 and 501 are reposted on EventBus under the same number, carrying the whole
        // JPushMessage, for subscribers to those codes. Other sequences are only logged.
        LogUtils.i(TAG, "tag" + jPushMessage.getSequence() + "---" + jPushMessage.getTags() + "--" + jPushMessage.getErrorCode());
        if (jPushMessage.getSequence() == 506) {
            EventBus.getDefault().post(new MessageEvent<JPushMessage>(506, jPushMessage));
        } else if (jPushMessage.getSequence() == 501) {
            EventBus.getDefault().post(new MessageEvent<JPushMessage>(501, jPushMessage));
        }
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Only sequence 507 is handled. A nonzero error schedules deleteAlias with the same
        // sequence 600 ms later, on a Handler bound to the calling thread's looper. That call's
        // result comes back here, so each further failure schedules one more attempt.
        if (jPushMessage.getSequence() == 507) {
            if (jPushMessage.getErrorCode() != 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JPushInterface.deleteAlias(App.mInstance, 507);
                    }
                }, 600);
            }
        }
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }


    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }


    /**
     * These views come from whichever popup was shown last. showSCPopupWindow also reassigns
     * tvTitle and tvContent, so they are only valid right after the show method that set them.
     */
    private TextView tvTitle;
    private TextView tvContent;
    private LinearLayout llShare;
    private ConstraintLayout llBody;
    private TextView tvShareText;
    private TextView tvShare;
    /**
     * The ad window is built on the first show and then reused. MSG_DISMISS_ACTIVITY nulls it so
     * the next show inflates a new window for the current activity, whereas
     * dismissActivePopupWindow keeps it.
     */
    private PopupWindow mActivePopup;
    /**
     * The click handlers read this field at tap time instead of capturing it, so a newer ad push
     * changes what a card already on screen acts on.
     */
    MessageExtraBean curruntExtraBean2;
    private CountDownTimer countDownTimerActive;

    /**
     * Shows the ad popup at the top of the given activity and auto-dismisses it after 5 s.
     * Requires curruntExtraBean2 to be set. A finishing or destroyed
     * activity only dismisses.
     */
    private void showActivePopupWindow(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            dismissActivePopupWindow();
            return;
        }
        // The decor view serves both as the inflation parent for layout params and as the anchor
        // passed to showAtLocation.
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        if (mActivePopup == null) {
            View view = LayoutInflater.from(activity).inflate(com.dalriza.common.R.layout.popup_active, parent, false);
            mActivePopup = new PopupWindow(activity);
            mActivePopup.setContentView(view);
            mActivePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mActivePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mActivePopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mActivePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mActivePopup.setTouchable(true);
            mActivePopup.setOutsideTouchable(true);
        }
        // The lookups run on every show because the content view may be one reused from an earlier
        // show.
        View view = mActivePopup.getContentView();
        llShare = view.findViewById(R.id.llShare);
        llBody = view.findViewById(R.id.llBody);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        tvShareText = view.findViewById(com.dalriza.common.R.id.tvShareText);
        tvShare = view.findViewById(com.dalriza.common.R.id.tvShare);
        tvTitle.setText(curruntExtraBean2.getTitle());
        tvContent.setText(curruntExtraBean2.getContent());
        // Only the exact string "1" shows the share row; null or any other value hides it.
        if ("1".equals(curruntExtraBean2.getShare())) {
            llShare.setVisibility(View.VISIBLE);
            tvShareText.setText(curruntExtraBean2.getShareText());//分享文案
        } else {
            llShare.setVisibility(View.GONE);
        }
        // New listeners are set on each show. They capture this call's activity for the jump,
        // while login state and mode are read at tap time.
        llBody.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$073435c0e404634ea424490c69646cba$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$073435c0e404634ea424490c69646cba$$AndroidAOP")
            public final void onClick$$073435c0e404634ea424490c69646cba$$AndroidAOP(View view) {
                // When logged out, one-key login starts on the current activity. When logged in,
                // only the exact mismatching appType is refused with a toast: 2 while
                // getAppTypeIsTuoChe() is true, or 1 while it is false. So appType 3 passes in
                // either mode.
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                } else {
                    if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                        //拖车
                        if ("2".equals(String.valueOf(curruntExtraBean2.getAppType()))) {
                            ToastUtil.show("请切换至代驾模式下操作");
                            return;
                        }
                    } else {
                        //代驾
                        if ("1".equals(String.valueOf(curruntExtraBean2.getAppType()))) {
                            ToastUtil.show("请切换至拖车模式下操作");
                            return;
                        }
                    }
                    // A null wgtPath is passed as an empty string. The share button makes the same
                    // call with the share link and "share" in place of "normal".
                    AdUtils.activityPushJump(activity, curruntExtraBean2, curruntExtraBean2.getWgtPath() != null ? curruntExtraBean2.getWgtPath() : "", "normal");
                }
            }

            // Routes the click through the AOP join point so the click-tracking aspect runs first
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // The join point is built once per listener instance. The volatile field plus
                    // a second check under synchronized(this) lets concurrent first clicks create
                    // at most one, and later clicks skip the lock.
                    if (onClick$$073435c0e404634ea424490c69646cba$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$073435c0e404634ea424490c69646cba$$AndroidAOPField == null) {
                                // The first argument names the InvokeMethod class whose invoke
                                // calls the body method named in the fourth argument, with package
                                // dots written as underscores.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_jpush_MyJPushMessageReceiver$8$Invokecac82cb3d8d08c97cdb4db0505ddd1ed",
                                        getClass(), "onClick",
                                        "onClick$$073435c0e404634ea424490c69646cba$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$073435c0e404634ea424490c69646cba$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is passed in an array whose order matches setArgClasses and
                    // setParamNames.
                    onClick$$073435c0e404634ea424490c69646cba$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    throw rethrow$(throwable);
                }
            }

            // Casting to the erased type parameter lets a checked Throwable leave onClick, which
            // declares none, without being wrapped. The declared RuntimeException return type only
            // lets callers write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$9b4bfac5fd0e833f4a3fab339a2662ae$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$9b4bfac5fd0e833f4a3fab339a2662ae$$AndroidAOP")
            public final void onClick$$9b4bfac5fd0e833f4a3fab339a2662ae$$AndroidAOP(View view) {
                // This is the same login and mode gate as the body click. A tap that passes it
                // also records the share-button behavior event before jumping to the share link.
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                } else {
                    if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                        //拖车
                        if ("2".equals(String.valueOf(curruntExtraBean2.getAppType()))) {
                            ToastUtil.show("请切换至代驾模式下操作");
                            return;
                        }
                    } else {
                        //代驾
                        if ("1".equals(String.valueOf(curruntExtraBean2.getAppType()))) {
                            ToastUtil.show("请切换至拖车模式下操作");
                            return;
                        }
                    }
                    PushEvenUtil.userBehaviorCollectionAll(activity, "activity_center_pop_share_button");
                    AdUtils.activityPushJump(activity, curruntExtraBean2, curruntExtraBean2.getShareLink() != null ? curruntExtraBean2.getShareLink() : "", "share");
                }
            }

            // Routes the click through the AOP join point so the click-tracking aspect runs first
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // This is the same lazy, once-per-listener join point as the body listener,
                    // linked to the $9 invoke class by the name string.
                    if (onClick$$9b4bfac5fd0e833f4a3fab339a2662ae$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$9b4bfac5fd0e833f4a3fab339a2662ae$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_jpush_MyJPushMessageReceiver$9$Invoke0e05d8537521844385808a789766e5f8",
                                        getClass(), "onClick",
                                        "onClick$$9b4bfac5fd0e833f4a3fab339a2662ae$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$9b4bfac5fd0e833f4a3fab339a2662ae$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$9b4bfac5fd0e833f4a3fab339a2662ae$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    throw rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // The card is shown at the top edge with offset 0,0. initTimerActive cancels any earlier
        // timer first, so a rebuilt card gets the full 5 s.
        mActivePopup.showAtLocation(parent, Gravity.TOP, 0, 0);
        initTimerActive();
    }

    private void dismissActivePopupWindow() {
        // Nothing happens if the window was never built or is already hidden. Cancelling the timer
        // stops a later onFinish from acting, and the window object is kept for reuse.
        if (mActivePopup == null) {
            return;
        }
        if (!mActivePopup.isShowing()) {
            return;
        }
        if (countDownTimerActive != null) {
            countDownTimerActive.cancel();
        }
        mActivePopup.dismiss();
    }

    private void initTimerActive() {
        if (countDownTimerActive != null) {
            countDownTimerActive.cancel();
        }
        // Only onFinish acts. The 1000 ms tick interval has no effect because onTick is empty.
        countDownTimerActive = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismissActivePopupWindow();
            }
        };
        countDownTimerActive.start();
    }

    /**
     * This is the order card window for type 2 pushes. It has the same lifecycle as the ad window:
     * built once, then nulled on a rebuild.
     */
    private PopupWindow mPermissionPopup;
    TextView tvTime;
    private TextView tvSiteName;
    private CountDownTimer countDownTimer;

    /**
     * This is the order card's bean. setUI reads it, and the click handler reads it at tap time,
     * so a click always uses the latest type 2 push.
     */
    MessageExtraBean curruntExtraBean;
    MessageExtraBean curruntExtraBean3;

    /**
     * These views are shared with the valet card. It reassigns all of them except tv_price, and
     * the order card reassigns all except tvTip, and tvTime above is shared as well. So setUI and
     * setUIValet must run right after their own show method's lookups.
     */
    ImageView ivImg;
    TextView tvTip;
    TextView tv_from;
    TextView tv_licheng;
    TextView tv_to;
    TextView tv_model_h;
    TextView tv_banche_h;
    TextView tv_price;
    View v_model_h;

    private void showPopupWindow(Activity activity) {
        // All of this runs inside one catch that drops exceptions. For example, a non-numeric
        // price in setUI leaves a newly built card unshown, with no log.
        try {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                dismissPopupWindow();
                return;
            }
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            if (mPermissionPopup == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.popup_notification_msg, parent, false);
                mPermissionPopup = new PopupWindow(activity);
                mPermissionPopup.setContentView(view);
                mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPermissionPopup.setAnimationStyle(R.style.PopupAnimation);
                mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mPermissionPopup.setTouchable(true);
                mPermissionPopup.setOutsideTouchable(true);
            }
            View view = mPermissionPopup.getContentView();
            ivImg = view.findViewById(R.id.ivImg);
            tvTime = view.findViewById(R.id.tvTime);
            tv_from = view.findViewById(R.id.tv_from);
            tv_licheng = view.findViewById(R.id.tv_licheng);
            tv_to = view.findViewById(R.id.tv_to);
            tv_model_h = view.findViewById(R.id.tv_model_h);
            tv_banche_h = view.findViewById(R.id.tv_banche_h);
            tv_price = view.findViewById(R.id.tv_price);
            v_model_h = view.findViewById(R.id.v_model_h);
            RelativeLayout rl = view.findViewById(R.id.myview);
            rl.setOnClickListener(new View.OnClickListener() {
                private volatile AndroidAopJoinPoint onClick$$ca2bb0811b27686cc5d4ebf61a7608d6$$AndroidAOPField;

                @AopKeep(keepName = "onClick$$ca2bb0811b27686cc5d4ebf61a7608d6$$AndroidAOP")
                public final void onClick$$ca2bb0811b27686cc5d4ebf61a7608d6$$AndroidAOP(View v) {
                    // When logged out, this starts login. When logged in with a bean, it records
                    // the click, sends the push event, opens OrderDetailActivity for the order
                    // from the top activity, and then dismisses the card.
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                    } else {
                        if (curruntExtraBean == null) {
                            return;
                        }
                        PushEvenUtil.driverBehaviorDataAllCollection(activity, "driver_message_order_push", "click", curruntExtraBean.getOrderno(), "", "", "1");
                        PushEven.getInstance().pushEventName("order_push_receive_order");
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), OrderDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", curruntExtraBean.getOrderno());
                        bundle.putString("eventName", "order_detail_page_push_card");
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        AppManager.getAppManager().currentActivity().startActivity(intent);

                        dismissPopupWindow();
                    }
                }

                // Routes the click through the AOP join point so the click-tracking aspect runs first
                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View v) {
                    try {
                        // This is the lazy, once-per-listener join point again, tied to the $5
                        // invoke class by the name string.
                        if (onClick$$ca2bb0811b27686cc5d4ebf61a7608d6$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$ca2bb0811b27686cc5d4ebf61a7608d6$$AndroidAOPField == null) {
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_jpush_MyJPushMessageReceiver$5$Invokeab29ead9f7017733f8e063b8b1e8a035",
                                            getClass(), "onClick",
                                            "onClick$$ca2bb0811b27686cc5d4ebf61a7608d6$$AndroidAOP", false, this);
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"v"});
                                    point.setReturnClass(void.class);
                                    point.setInvokeMethod(null, false);
                                    onClick$$ca2bb0811b27686cc5d4ebf61a7608d6$$AndroidAOPField = point;
                                }
                            }
                        }
                        onClick$$ca2bb0811b27686cc5d4ebf61a7608d6$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The baseline fields start at 0 and are never reset, so they keep the first move's
            // position for this listener's life; a new listener is set on each show. For example,
            // a baseline rawY of 300 and a move to 405 gives 105 and closes the card. Returning
            // false otherwise leaves taps to the click listener.
            rl.setOnTouchListener(new View.OnTouchListener() {
                private float initialY;
                private float initialX;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // 当手指移动时，获取初始位置
                        if (initialY == 0 || initialX == 0) {
                            initialY = event.getRawY();
                            initialX = event.getRawX();
                        }
                        // 计算 Y 轴的移动距离
                        float deltaY = event.getRawY() - initialY;
                        if (Math.abs(deltaY) > 100) {
                            // 移动距离超过 100 像素时关闭 Popup
                            dismissPopupWindow();
                            return true;
                        }
                    }
                    return false;
                }
            });
            // setUI fills the views and starts the countdown before the window is shown, so an
            // exception there stops the show.
            setUI();
            mPermissionPopup.showAtLocation(parent, Gravity.TOP, 0, 0);

            // The view event is recorded after showing, using the order number from the bean that
            // the type 2 branch stored before posting.
            PushEvenUtil.driverBehaviorDataAllCollection(activity, "driver_message_order_push", "view", curruntExtraBean.getOrderno(), "", "", "1");
        } catch (Exception e) {

        }
    }

    private void dismissPopupWindow() {
        // This is the same guard as the ad dismiss: nothing happens unless the card is showing,
        // and the window object is kept.
        if (mPermissionPopup == null) {
            return;
        }
        if (!mPermissionPopup.isShowing()) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mPermissionPopup.dismiss();
    }

    private void setUI() {
        // useVehicleType 1 shows the immediate image and hides the time line. Any other value
        // shows the loading window.
        if (curruntExtraBean.getUseVehicleType() == 1) {
            //立即
            ivImg.setImageResource(R.mipmap.img2271);
            tvTime.setVisibility(View.GONE);
        } else {
            ivImg.setImageResource(R.mipmap.img227);
            tvTime.setVisibility(View.VISIBLE);
            // Load times arrive in seconds. The 1000L literal keeps the product in long; for
            // example, 1,700,000,000 s times 1000 would not fit in an int.
            long loadStart = curruntExtraBean.getLoadStart() * 1000L;
            long loadEnd = curruntExtraBean.getLoadEnd() * 1000L;
            StringBuilder data = new StringBuilder();
            // The start gets the today or tomorrow prefix with HH:mm, or a full month-day form for
            // any other date. The end is always formatted as HH:mm.
            if (DateUtil.isToday(loadStart)) {
                data.append("今天");
                data.append(TimeUtil.millis2String(loadStart, new SimpleDateFormat("HH:mm")));
            } else if (DateUtil.isTomorrow(loadStart)) {
                data.append("明天");
                data.append(TimeUtil.millis2String(loadStart, new SimpleDateFormat("HH:mm")));
            } else {
                data.append(TimeUtil.millis2String(loadStart, new SimpleDateFormat("MM月dd日 HH:mm")));
            }

            String endTime = TimeUtil.millis2String(loadEnd, new SimpleDateFormat("HH:mm"));
            // An end of 00:00 or 23:59 is shown as 24:00, so a window ending at midnight reads as
            // the end of the day. For example, a start today at 08:00 and an end at 23:59 give the
            // today prefix followed by 08:00-24:00.
            if (endTime.equals("00:00") || endTime.equals("23:59")) {
                endTime = "24:00";
            }
            data.append("-").append(endTime);

            tvTime.setText("预约装车时间:" + data.toString());
        }

        tv_from.setText(curruntExtraBean.getFrom());
        tv_licheng.setText(curruntExtraBean.getDistance() + "KM");
        tv_to.setText(curruntExtraBean.getTo());
        // The tipped form needs both strings to be non-empty and the tip to parse to non-zero. A
        // fee of "120" with a tip of "10" shows the fee plus the tip with the raise label,
        // highlighting the fee. A tip of "0" falls back to the plain price.
        if (!TextUtils.isEmpty(curruntExtraBean.getDriverFeeNoTip()) && !TextUtils.isEmpty(curruntExtraBean.getTip()) && Double.valueOf(curruntExtraBean.getTip()) != 0) {
            //加价费
            List<String> strings = new ArrayList<>();
            strings.add(PriceUtil.getPrice(curruntExtraBean.getDriverFeeNoTip()));
            SpannableStringUtils.setHighLineText("¥" + PriceUtil.getPrice(curruntExtraBean.getDriverFeeNoTip()) + "+" + PriceUtil.getPrice(curruntExtraBean.getTip()) + "(加价)", strings, tv_price, 28);
        } else {
            List<String> strings = new ArrayList<>();
            strings.add(NumUtil.numFormat(Double.valueOf(curruntExtraBean.getPrice())));
            SpannableStringUtils.setHighLineText("¥" + NumUtil.numFormat(Double.valueOf(curruntExtraBean.getPrice())), strings, tv_price, 28);
        }
        //设置距离
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lat")) && !TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))) {
            LatLng latLng = new LatLng(Double.valueOf(SpUtil.getInstance().getStringValue("lat")), Double.valueOf(SpUtil.getInstance().getStringValue("lon")));
            String originLola = curruntExtraBean.getOriginLola();
            if (!TextUtils.isEmpty(originLola)) {
                // originLola is read as longitude,latitude: for "116.40,39.90", split[1], 39.90,
                // becomes the latitude argument. A value without a comma throws and cancels the
                // show.
                String[] split = originLola.split(",");
                LatLng latLng1 = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                double v = DistanceUtil.calculateLineDistance(latLng, latLng1);
                // The straight-line distance is truncated to an int before formatting.
                String friendlyLength = DistanceUtil.getFriendlyLength((int) v);
                tv_model_h.setText("距您约" + friendlyLength);
                tv_model_h.setVisibility(View.VISIBLE);
                v_model_h.setVisibility(View.VISIBLE);
            } else {
                tv_model_h.setVisibility(View.GONE);
                v_model_h.setVisibility(View.GONE);
            }
        } else {
            tv_model_h.setVisibility(View.GONE);
            v_model_h.setVisibility(View.GONE);
        }

        tv_banche_h.setText(curruntExtraBean.getVehicle());
        // Every setUI call restarts the countdown, so a rebuilt card gets its full display time.
        initTimer();
    }

    private void initTimer() {
        // The display time in seconds comes from the home page display config, or is 5 when that
        // config is absent. Unlike the valet and SC timers, a configured 0 is used as is.
        int orderPushDisplayTime;
        if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG() != null) {
            orderPushDisplayTime = ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getOrderPushTime();
        } else {
            orderPushDisplayTime = 5;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(orderPushDisplayTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismissPopupWindow();
            }
        };
        countDownTimer.start();
    }

    /**
     * The if blocks are independent, but msg.what matches at most one of them. A DISMISS for a
     * window that is already null simply returns.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SHOW) {
                showPopupWindow(AppManager.getAppManager().currentActivity());
            }
            if (msg.what == MSG_DISMISS) {
                // The rebuild path dismisses without the timer cancel that dismissPopupWindow
                // does; initTimer in the next setUI cancels the old timer instead. Nulling the
                // field makes MSG_SHOW inflate afresh and read the bean just stored. For example,
                // a second type 2 push replaces curruntExtraBean, the old card goes, and a new
                // card shows the new order.
                if (mPermissionPopup == null) {
                    return;
                }
                mPermissionPopup.dismiss();
                mPermissionPopup = null;
                sendEmptyMessage(MSG_SHOW);
            }

            if (msg.what == MSG_SHOW_ACTIVITY) {
                showActivePopupWindow(AppManager.getAppManager().currentActivity());
            }
            if (msg.what == MSG_DISMISS_ACTIVITY) {
                if (mActivePopup == null) {
                    return;
                }
                mActivePopup.dismiss();
                mActivePopup = null;
                sendEmptyMessage(MSG_SHOW_ACTIVITY);
            }

            if (msg.what == MSG_SHOW_VALET) {
                showValetPopupWindow(AppManager.getAppManager().currentActivity());
            }
            if (msg.what == MSG_DISMISS_VALET) {
                if (mValetPopup == null) {
                    return;
                }
                mValetPopup.dismiss();
                mValetPopup = null;
                sendEmptyMessage(MSG_SHOW_VALET);
            }
            if (msg.what == MSG_SHOW_SC) {
                showSCPopupWindow(AppManager.getAppManager().currentActivity());
            }
            if (msg.what == MSG_DISMISS_SC) {
                if (mSCPermissionPopup == null) {
                    return;
                }
                mSCPermissionPopup.dismiss();
                mSCPermissionPopup = null;
                sendEmptyMessage(MSG_SHOW_SC);
            }
            if (msg.what == MSG_SHOW_FQ) {
                showForceQuitPopup();
            }
            if (msg.what == MSG_DISMISS_FQ) {
                // Unlike the other DISMISS cases, the field is nulled even when the popup is not
                // showing, and the follow-up show waits 500 ms.
                if (mFQPopup == null) {
                    return;
                }
                if (mFQPopup.isShow()) {
                    mFQPopup.dismiss();
                }
                mFQPopup = null;
                sendEmptyMessageDelayed(MSG_SHOW_FQ, FQ_DISMISS_TO_SHOW_DELAY_MS);
            }
        }
    };

    /**
     * This is the valet card window for types 2001 and 2002 in the appType 2 mode, with the same
     * rebuild lifecycle as the other cards.
     */
    private PopupWindow mValetPopup;
    /**
     * Types 2001/2002 with pulldown, 2022 and 2028 set this bean. setUIValet and the click handler
     * read it when they run.
     */
    MessageExtraBean curruntExtraBeanValet;
    private CountDownTimer countDownTimerValet;

    /**
     * tv_price_valet shows the number when priceCalculationType is 1; otherwise tv_price_valet2 is
     * shown instead.
     */
    DecimalTextView tv_price_valet;
    TextView tv_price_valet2;

    private void showValetPopupWindow(Activity activity) {
        try {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                dismissValetPopupWindow();
                return;
            }
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            if (mValetPopup == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.popup_notification_valet, parent, false);
                mValetPopup = new PopupWindow(activity);
                mValetPopup.setContentView(view);
                mValetPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mValetPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mValetPopup.setAnimationStyle(android.R.style.Animation_Dialog);
                mValetPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mValetPopup.setTouchable(true);
                mValetPopup.setOutsideTouchable(true);
            }
            View view = mValetPopup.getContentView();
            ivImg = view.findViewById(R.id.ivImg);
            tvTip = view.findViewById(R.id.tvTip);
            tvTime = view.findViewById(R.id.tvTime);
            tv_from = view.findViewById(R.id.tv_from);
            tv_licheng = view.findViewById(R.id.tv_licheng);
            tv_to = view.findViewById(R.id.tv_to);
            tv_model_h = view.findViewById(R.id.tv_model_h);
            tv_banche_h = view.findViewById(R.id.tv_banche_h);
            tv_price_valet = view.findViewById(R.id.tv_price_valet);
            tv_price_valet2 = view.findViewById(R.id.tv_price_valet2);
            v_model_h = view.findViewById(R.id.v_model_h);
            RelativeLayout rl = view.findViewById(R.id.myview);
            rl.setOnClickListener(new View.OnClickListener() {
                private volatile AndroidAopJoinPoint onClick$$98d2fe65ced2c7a45b570e5ab980a70b$$AndroidAOPField;

                @AopKeep(keepName = "onClick$$98d2fe65ced2c7a45b570e5ab980a70b$$AndroidAOP")
                public final void onClick$$98d2fe65ced2c7a45b570e5ab980a70b$$AndroidAOP(View v) {
                    // This is the same gate as the order card. A passing click records the valet
                    // order number as a small JSON string and opens DjOrderDetailActivity with the
                    // order and waybill numbers.
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                    } else {
                        if (curruntExtraBeanValet == null) {
                            return;
                        }
                        PushEvenUtil.valetCollection(activity, "cc_driver_pd_homepage_push_order_card", "{\"orderNo\": \"" + curruntExtraBeanValet.getValetOrderNo() + "\"}");
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), DjOrderDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", curruntExtraBeanValet.getValetOrderNo());
                        bundle.putString("waybillNo", curruntExtraBeanValet.getValetWaybillNo());
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        AppManager.getAppManager().currentActivity().startActivity(intent);
                        dismissValetPopupWindow();
                    }
                }

                // Routes the click through the AOP join point so the click-tracking aspect runs first
                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View v) {
                    try {
                        // This is the lazy, once-per-listener join point again, tied to the $11
                        // invoke class by the name string.
                        if (onClick$$98d2fe65ced2c7a45b570e5ab980a70b$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$98d2fe65ced2c7a45b570e5ab980a70b$$AndroidAOPField == null) {
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_jpush_MyJPushMessageReceiver$11$Invokebeb747da62bad58dea745d438d9e6ccc",
                                            getClass(), "onClick",
                                            "onClick$$98d2fe65ced2c7a45b570e5ab980a70b$$AndroidAOP", false, this);
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"v"});
                                    point.setReturnClass(void.class);
                                    point.setInvokeMethod(null, false);
                                    onClick$$98d2fe65ced2c7a45b570e5ab980a70b$$AndroidAOPField = point;
                                }
                            }
                        }
                        onClick$$98d2fe65ced2c7a45b570e5ab980a70b$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            rl.setOnTouchListener(new View.OnTouchListener() {
                private float initialY;
                private float initialX;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // 当手指移动时，获取初始位置
                        if (initialY == 0 || initialX == 0) {
                            initialY = event.getRawY();
                            initialX = event.getRawX();
                        }
                        // 计算 Y 轴的移动距离
                        float deltaY = event.getRawY() - initialY;
                        if (Math.abs(deltaY) > 100) {
                            // 移动距离超过 100 像素时关闭 Popup
                            dismissValetPopupWindow();
                            return true;
                        }
                    }
                    return false;
                }
            });
            // initTimerValet runs inside setUIValet and again after showing. The second call
            // cancels the first, so the countdown effectively starts once the card is on screen.
            setUIValet();
            mValetPopup.showAtLocation(parent, Gravity.TOP, 0, 0);
            initTimerValet();
        } catch (Exception e) {

        }
    }

    void setUIValet() {
        // bizType 1 or 2, 3 and 4 pick the tip line. Other values leave tvTip with the text it
        // already holds.
        switch (curruntExtraBeanValet.getBizType()) {
            case 1:
            case 2:
                tvTip.setText("提醒您，有新的取送车订单了！");
                break;
            case 3:
                tvTip.setText("提醒您，有新的代驾订单了！");
                break;
            case 4:
                tvTip.setText("提醒您，有新的纯代驾订单了！");
                break;
        }

        //0-立即代驾，1-稍后代驾
        if (curruntExtraBeanValet.getReservationFlag() == 1) {
            // For a reservation with a driver license, the license goes in tv_banche_h and the
            // pick-up time gets its own line. Without a license, the pick-up time takes
            // tv_banche_h and the time line stays hidden.
            ivImg.setImageResource(R.mipmap.img227);
            tvTime.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(curruntExtraBeanValet.getDriverLicense())) {
                tv_banche_h.setText(curruntExtraBeanValet.getDriverLicense());
                tvTime.setText("预约时间：" + curruntExtraBeanValet.getPickCarTime());
                tvTime.setVisibility(View.VISIBLE);
            } else {
                tv_banche_h.setText(curruntExtraBeanValet.getPickCarTime());
                tvTime.setVisibility(View.GONE);
            }
        } else {
            // Immediate orders show tvTime without setting its text here. They change tv_banche_h
            // only when a license is present.
            ivImg.setImageResource(R.mipmap.img2271);
            tvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(curruntExtraBeanValet.getDriverLicense())) {
                tv_banche_h.setText(curruntExtraBeanValet.getDriverLicense());
            }
        }

        tv_from.setText(curruntExtraBeanValet.getOrigin());
        // An empty distance clears the field. Otherwise the string is parsed and DistanceUtil
        // formats it with the "M" and "KM" units; a non-numeric value throws out of the show.
        if (!TextUtils.isEmpty(curruntExtraBeanValet.getDistance())) {
            tv_licheng.setText(DistanceUtil.getDistance(Double.valueOf(curruntExtraBeanValet.getDistance()),"M", "KM"));
        } else {
            tv_licheng.setText("");
        }
        tv_to.setText(curruntExtraBeanValet.getDestination());
        // Only priceCalculationType 1 parses and shows the price, so other types never parse it.
        if (curruntExtraBeanValet.getPriceCalculationType() == 1) {
            tv_price_valet.setDecimalValue(NumUtil.numFormat(Double.valueOf(curruntExtraBeanValet.getPrice())));
            tv_price_valet.setVisibility(View.VISIBLE);
            tv_price_valet2.setVisibility(View.GONE);
        } else {
            tv_price_valet.setVisibility(View.GONE);
            tv_price_valet2.setVisibility(View.VISIBLE);
        }
        //设置距离
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lat")) && !TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))) {
            LatLng latLng = new LatLng(Double.valueOf(SpUtil.getInstance().getStringValue("lat")), Double.valueOf(SpUtil.getInstance().getStringValue("lon")));
            String originLola = curruntExtraBeanValet.getOriginLola();
            if (!TextUtils.isEmpty(originLola)) {
                String[] split = originLola.split(",");
                LatLng latLng1 = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                double v = DistanceUtil.calculateLineDistance(latLng, latLng1);
                String friendlyLength = DistanceUtil.getFriendlyLength((int) v);
                tv_model_h.setText("距您约" + friendlyLength);
                tv_model_h.setVisibility(View.VISIBLE);
                v_model_h.setVisibility(View.VISIBLE);
            } else {
                tv_model_h.setVisibility(View.GONE);
                v_model_h.setVisibility(View.GONE);
            }
        } else {
            tv_model_h.setVisibility(View.GONE);
            v_model_h.setVisibility(View.GONE);
        }
        initTimerValet();
    }

    private void dismissValetPopupWindow() {
        if (mValetPopup == null) {
            return;
        }
        if (!mValetPopup.isShowing()) {
            return;
        }
        if (countDownTimerValet != null) {
            countDownTimerValet.cancel();
        }
        mValetPopup.dismiss();
    }

    private void initTimerValet() {
        // The saved orderPushDisplayTime is read as seconds. A stored 0 falls back to 5, and a
        // stored 8 gives an 8000 ms countdown.
        if (countDownTimerValet != null) {
            countDownTimerValet.cancel();
        }
        int orderPushDisplayTime;
        if (SpUtil.getInstance().getIntValue("orderPushDisplayTime") != 0) {
            orderPushDisplayTime = SpUtil.getInstance().getIntValue("orderPushDisplayTime");
        } else {
            orderPushDisplayTime = 5;
        }

        countDownTimerValet = new CountDownTimer(orderPushDisplayTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismissValetPopupWindow();
            }
        };
        countDownTimerValet.start();
    }


    /**
     * This is the SC card window for type 58 pushes. Like the others, MSG_DISMISS_SC nulls it so
     * the next show inflates a new one.
     */
    private PopupWindow mSCPermissionPopup;
    /**
     * This is kept for its raw extras, which the SC card click forwards.
     */
    NotificationMessage messageSc;
    MessageExtraBean curruntExtraBeanSc;

    /**
     * Shows the SC card for curruntExtraBeanSc. It auto-dismisses after the service center push time
     * and closes on a vertical swipe over 100 px.
     */
    private void showSCPopupWindow(Activity activity) {
        try {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                dismissSCPopupWindow();
                return;
            }
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            if (mSCPermissionPopup == null) {
                View view = LayoutInflater.from(activity).inflate(R.layout.popup_notification_msg_sc, parent, false);
                mSCPermissionPopup = new PopupWindow(activity);
                mSCPermissionPopup.setContentView(view);
                mSCPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mSCPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mSCPermissionPopup.setAnimationStyle(R.style.PopupAnimation);
                mSCPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mSCPermissionPopup.setTouchable(true);
                mSCPermissionPopup.setOutsideTouchable(true);
            }
            View view = mSCPermissionPopup.getContentView();
            // tvTitle and tvContent are also used by the ad card; here they are pointed at this
            // card's views.
            tvTitle = view.findViewById(R.id.tvTitle);
            tvContent = view.findViewById(R.id.tvContent);
            tvSiteName = view.findViewById(R.id.tvSiteName);
            ShadowLayout myview = view.findViewById(R.id.myview);
            myview.setOnClickListener(new View.OnClickListener() {
                private volatile AndroidAopJoinPoint onClick$$21bd9f91fbf81ce9ee5844ab1ee956dd$$AndroidAOPField;

                @AopKeep(keepName = "onClick$$21bd9f91fbf81ce9ee5844ab1ee956dd$$AndroidAOP")
                public final void onClick$$21bd9f91fbf81ce9ee5844ab1ee956dd$$AndroidAOP(View v) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                    } else {
                        // Checks curruntExtraBeanSc but forwards messageSc. The type 58 branch sets
                        // both together.
                        if (curruntExtraBeanSc == null) {
                            return;
                        }
                        // The click forwards the raw extras to OpenClickJumpActivity in the same
                        // way as tapping the system notification does. It starts from the activity
                        // the card was shown on, not the current top activity.
                        Bundle bundle = new Bundle();
                        bundle.putString("pushDate", messageSc.notificationExtras);
                        Intent intent = new Intent(activity, OpenClickJumpActivity.class);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);

                        dismissSCPopupWindow();
                    }
                }

                // Routes the click through the AOP join point so the click-tracking aspect runs first
                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View v) {
                    try {
                        if (onClick$$21bd9f91fbf81ce9ee5844ab1ee956dd$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$21bd9f91fbf81ce9ee5844ab1ee956dd$$AndroidAOPField == null) {
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_jpush_MyJPushMessageReceiver$14$Invoke4b11d59578d788dcff55b1c27d93f442",
                                            getClass(), "onClick",
                                            "onClick$$21bd9f91fbf81ce9ee5844ab1ee956dd$$AndroidAOP", false, this);
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"v"});
                                    point.setReturnClass(void.class);
                                    point.setInvokeMethod(null, false);
                                    onClick$$21bd9f91fbf81ce9ee5844ab1ee956dd$$AndroidAOPField = point;
                                }
                            }
                        }
                        onClick$$21bd9f91fbf81ce9ee5844ab1ee956dd$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            myview.setOnTouchListener(new View.OnTouchListener() {
                private float initialY;
                private float initialX;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // 当手指移动时，获取初始位置
                        if (initialY == 0 || initialX == 0) {
                            initialY = event.getRawY();
                            initialX = event.getRawX();
                        }
                        // 计算 Y 轴的移动距离
                        float deltaY = event.getRawY() - initialY;
                        if (Math.abs(deltaY) > 100) {
                            // 移动距离超过 100 像素时关闭 Popup
                            dismissSCPopupWindow();
                            return true;
                        }
                    }
                    return false;
                }
            });

            // setSCUI starts the countdown from the bean's push time, and the show follows with no
            // second timer start.
            setSCUI();
            mSCPermissionPopup.showAtLocation(parent, Gravity.TOP, 0, 0);
        } catch (Exception e) {

        }
    }

    private void dismissSCPopupWindow() {
        if (mSCPermissionPopup == null) {
            return;
        }
        if (!mSCPermissionPopup.isShowing()) {
            return;
        }
        if (countDownSCTimer != null) {
            countDownSCTimer.cancel();
        }
        mSCPermissionPopup.dismiss();
    }

    /**
     * The title, content and name come from curruntExtraBeanSc. The push time is passed on in
     * seconds.
     */
    private void setSCUI() {
        tvTitle.setText(curruntExtraBeanSc.getTitle());
        tvContent.setText(curruntExtraBeanSc.getContent());
        tvSiteName.setText(curruntExtraBeanSc.getName());
        initTimerSC(curruntExtraBeanSc.getServiceCenterPushTime());
    }

    private CountDownTimer countDownSCTimer;

    private void initTimerSC(int orderPushDisplayTime) {
        // A push time of 0 becomes 5 seconds, and 10 gives a 10000 ms countdown. Only the
        // parameter is changed, not the bean.
        if (orderPushDisplayTime == 0) {
            orderPushDisplayTime = 5;
        }
        if (countDownSCTimer != null) {
            countDownSCTimer.cancel();
        }
        countDownSCTimer = new CountDownTimer(orderPushDisplayTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismissSCPopupWindow();
            }
        };
        countDownSCTimer.start();
    }

    private void dismissFQPopup() {
        // This tears everything down. A dismiss error is logged, the field is nulled in finally
        // whatever happens, and both pending FQ messages are removed so no queued rebuild or show
        // follows.
        if (mFQPopup != null) {
            try {
                if (mFQPopup.isShow()) {
                    mFQPopup.dismiss();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error dismissing ForceQuitPopup: " + e.getMessage());
                e.printStackTrace();
            } finally {
                mFQPopup = null;
            }
        }
        mHandler.removeMessages(MSG_SHOW_FQ);
        mHandler.removeMessages(MSG_DISMISS_FQ);
    }

    private void showForceQuitPopup() {
        try {
            // The top activity is read at show time. Without a usable activity everything is torn
            // down, including any queued FQ messages.
            final Activity activity = AppManager.getAppManager().currentActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                dismissFQPopup();
                return;
            }
            // A show that arrives while a popup is up leaves that popup as it is. When a popup
            // exists, the type 115 branch goes through MSG_DISMISS_FQ instead.
            if (mFQPopup != null && mFQPopup.isShow()) {
                return;
            }
            // The volatile field is read once, so the null check and the popup use the same bean.
            MessageExtraBean extra = curruntExtraBeanFQ;
            if (extra == null) {
                Log.e(TAG, "curruntExtraBeanFQ is null, cannot show ForceQuitPopup");
                return;
            }
            // Outside touches and the back key do not close this popup, and it is destroyed on
            // dismiss. Nothing here calls show on an existing mFQPopup; each show builds a new
            // ForceQuitPopup.
            mFQPopup = (ForceQuitPopup) new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ForceQuitPopup(activity, extra))
                    .show();
        } catch (Exception e) {
            // Any failure while showing falls back to the same full teardown as a missing
            // activity.
            e.printStackTrace();
            dismissFQPopup();
        }
    }
}
