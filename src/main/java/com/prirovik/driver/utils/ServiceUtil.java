/*
 * Opens customer-service chat for the logged-in driver, either through the in-app chat SDK
 * (KfStartHelper and IMChatManager) or through WeChat's customer-service chat. The three init
 * methods follow one sequence: select the request base, install a Glide image loader, optionally
 * attach an order card with IMChatManager.setCardInfo, then call initSdkChat. That last call gets
 * the fixed access id, a label of name and phone joined by one space, and the user id. All three
 * read UserUtil's current UserBean without a null check, so they need a logged-in user.
 */
package com.prirovik.driver.utils;

import android.content.Context;

import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.TimeUtil;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.requesturl.RequestUrl;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.prirovik.driver.bean.UserBean;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;

public class ServiceUtil {

    /**
     * Access id passed to every initSdkChat call in this class.
     */
    public static final String accessId = "YOUR_7MOOR_ACCESS_ID";

    /**
     * Plain chat with no order card attached.
     */
    public static void initYKF() {
        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
        UserBean userBean = UserUtil.getInstance().getUserBean();
        String userInfo = userBean.getName() + " " + userBean.getPhone();
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        kfStartHelper.setImageLoader(new GlideImageLoader());
        kfStartHelper.initSdkChat(accessId, userInfo, userBean.getUserid());
    }

    public static void initYKFWithCard(OrderBean bean) {
        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
        UserBean userBean = UserUtil.getInstance().getUserBean();
        String userInfo = userBean.getName() + " " + userBean.getPhone();
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        kfStartHelper.setImageLoader(new GlideImageLoader());
        // The card is stored ahead of initSdkChat, so it is already in place when the chat starts.
        handleCardInfo(bean);
        kfStartHelper.initSdkChat(accessId, userInfo, userBean.getUserid());
    }

    /** Customer service with a designated-driving order card (order no., route, status). */
    public static void initYKFWithValetCard(DjOrderBean bean) {
        UserBean userBean = UserUtil.getInstance().getUserBean();
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        KfStartHelper.getInstance().setImageLoader(new GlideImageLoader());
        // Every card field is URL-encoded as UTF-8. If encoding throws, the exception is only
        // printed and no card is set, but chat is still started below.
        try {
            IMChatManager.getInstance().setCardInfo(new CardInfo(
                    URLEncoder.encode("https://www.vendor.example/static/img/footer_logo.b8379940.png", "utf-8"),
                    URLEncoder.encode("订单编号：" + bean.getOrderNo(), "utf-8"),
                    URLEncoder.encode(bean.getOrigin() + "->" + bean.getDestination(), "utf-8"),
                    URLEncoder.encode(bean.getWaybillStatusName(), "utf-8"),
                    URLEncoder.encode("https://www.vendor.example/#/home", "utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        KfStartHelper.getInstance().initSdkChat(accessId, userBean.getName() + " " + userBean.getPhone(), userBean.getUserid());
    }

    private static void handleCardInfo(OrderBean bean) {
        String orderStatus;
        String status = "";
        // Maps the numeric order status to a Chinese label; any code outside 3 to 8 gets the
        // unknown-status label.
        switch (bean.getStatus()) {
            case 3:
                orderStatus = "待装车";
                break;
            case 4:
                orderStatus = "运送中";
                break;
            case 5:
                orderStatus = "已送达";
                break;
            case 6:
                orderStatus = "已收货";
                break;
            case 7:
                orderStatus = "客户已取消";
                break;
            case 8:
                orderStatus = "待接单";
                break;
            default:
                orderStatus = "未知状态";
        }
        // A non-zero cancel time overrides the switch: status becomes the cancelled label and
        // orderStatus is blanked.
        if (bean.getCancelTime() != 0) {
            status = "已取消";
            orderStatus = "";
        } else {
            String startTime;
            // Loading times are held in seconds; multiplying by 1000 gives the milliseconds that
            // DateUtil and TimeUtil take.
            long startLong = bean.getCarloadTimeStart() * 1000L;
            long endLong = bean.getCarloadTimeEnd() * 1000L;
            // The start time gets a today or tomorrow prefix when DateUtil reports so, otherwise
            // it is shown with month and day.
            if (DateUtil.isToday(startLong)) {
                startTime = "今天" + TimeUtil.millis2String(startLong, new SimpleDateFormat("HH:mm"));
            } else if (DateUtil.isTomorrow(startLong)) {
                startTime = "明天" + TimeUtil.millis2String(startLong, new SimpleDateFormat("HH:mm"));
            } else {
                startTime = TimeUtil.millis2String(startLong, new SimpleDateFormat("MM月dd日 HH:mm"));
            }
            String endTime = TimeUtil.millis2String(endLong, new SimpleDateFormat("HH:mm"));
            // A window ending at midnight formats as 00:00, so it is rewritten as 24:00 and the
            // range reads 今天14:00-24:00 rather than ending before it starts.
            if (endTime.equals("00:00")) {
                endTime = "24:00";
            }
            status = "装车时间：" + startTime + "-" + endTime;
        }

        String orderNo = "订单编号：" + bean.getOrderno();
        String address = bean.getOriginCity() + bean.getOriginDistrict() + "->" + bean.getDestinationCity() + bean.getDestinationDistrict();
        // Only one part is non-empty for cancelled orders. Otherwise the line reads, for status 4,
        // 装车时间：今天14:00-24:00运送中.
        String orderInfo = status + orderStatus;
        // Starts as an empty card, so a failed encoding still leaves a non-null card for
        // setCardInfo.
        CardInfo cardInfo = new CardInfo();
        try {
            cardInfo = new CardInfo(
                    URLEncoder.encode("https://www.vendor.example/static/img/footer_logo.b8379940.png", "utf-8"),
                    URLEncoder.encode(orderNo, "utf-8"),
                    URLEncoder.encode(address, "utf-8"),
                    URLEncoder.encode(orderInfo, "utf-8"),
                    URLEncoder.encode("https://www.vendor.example/#/home", "utf-8")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        IMChatManager.getInstance().setCardInfo(cardInfo);
    }

    /**
     * 拉取聊天窗口
     */
    public static void wxService(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // The request is sent only when the installed WeChat reports an API level at or above this
        // threshold; below it the call silently does nothing.
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECHAT_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }
}
