/*
 * Bridges a uni-app page to native screens and payment SDKs through JS-callable methods, each
 * using the context of mUniSDKInstance, so the module must be attached to a running instance. Most
 * methods either start an activity directly with extras or send a broadcast restricted to this
 * app's package. The broadcast's "tag" extra names the action for a receiver registered on
 * UPDATE_BROADCAST or MYBROADCAST. gotoPayNative routes by pay type to a balance broadcast, a
 * WeChat PayReq, or an Alipay payV2 call on a worker thread. That Alipay result returns through
 * mHandler, and success sends the same "pay" broadcast that balance payment uses.
 */
package com.prirovik.driver.wgt;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.bean.PopularActivityBean;
import com.dalriza.common.bean.WxShareBean;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.prirovik.driver.activity.CarStickerScanUniActivity;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.InviteActivity;
import com.prirovik.driver.activity.MingXiV2;
import com.prirovik.driver.activity.NavigationDialogActivity;
import com.prirovik.driver.activity.PayMallActivity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.activity.ServiceQuestionActivity;
import com.prirovik.driver.activity.TiXianActivity;
import com.prirovik.driver.activity.address.AddressListActivity;
import com.prirovik.driver.activity.chetietwo.StoreListActivity;
import com.prirovik.driver.activity.networkEntry.LocationNewActivity;
import com.prirovik.driver.bean.AdBannerListBean;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.BaoxianOrderBean;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.List;
import java.util.Map;

public class MyUniModule extends UniModule {
    //扫一扫码页面
    @UniJSMethod(uiThread = true)
    public void gotoScan() {

        //权限列表
        //相机 ， 储存读写权限
        String[] permissionList = Build.VERSION.SDK_INT > 28 ? new String[]{Manifest.permission.CAMERA} : new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        // On API 28 and lower, storage is requested along with the camera. The title string is
        // passed to the permission wrapper for its request prompt.
        MyXXPermissions.with(mUniSDKInstance.getContext())
                .permission(permissionList)
                .title("1.申请相机权限用于提供扫一扫服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // The scanner activity opens only from onGranted, so the page cannot reach
                        // it without camera permission.
                        Intent intent = new Intent(mUniSDKInstance.getContext(), CarStickerScanUniActivity.class);
                        mUniSDKInstance.getContext().startActivity(intent);
                    }

                    // Denial is ignored here and no result goes back to the JS caller, so the page
                    // gets no signal either way.
                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
    }

    //新增地址页面
    @UniJSMethod(uiThread = true)
    public void gotoAddress(
    ) {
        LogUtils.e("----------------gotoAddress");
        Intent intent = new Intent(mUniSDKInstance.getContext(), AddressListActivity.class);
        Bundle bundle = new Bundle();
        // The "isFromUni" flag lets the target activity tell this launch apart from native ones.
        // Most launches in this module set it.
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    //选择地址页面
    @UniJSMethod(uiThread = true)
    public void selectAddress(
    ) {
        LogUtils.e("----------------selectAddress");
        Intent intent = new Intent(mUniSDKInstance.getContext(), AddressListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    //选择门店地址页面
    @UniJSMethod(uiThread = true)
    public void gotoStoreAddress(
            int storeId
    ) {
        LogUtils.e("----------------gotoStoreAddress--》" + storeId);
        Intent intent = new Intent(mUniSDKInstance.getContext(), StoreListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUni", true);
        // The store id travels under the key "id" next to the same flag.
        bundle.putInt("id", storeId);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    //打开权限设置页面
    @UniJSMethod(uiThread = true)
    public void authPermission(
    ) {
        //声音，相机，读写权限
        String[] permissionList = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        // Opens the library's settings screen for these three permissions instead of requesting
        // them in-app.
        XXPermissions.startPermissionActivity(mUniSDKInstance.getContext(), permissionList);
    }

    //配件支付页面
    @UniJSMethod(uiThread = true)
    public void gotoPay(
            String orderId
    ) {
        LogUtils.e("----------------gotoPay orderId："+orderId);
        // A null or empty order id returns silently without opening the payment page.
        if (TextUtils.isEmpty(orderId))
            return;
        Intent intent = new Intent(mUniSDKInstance.getContext(), PayMallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    //保险订单支付
    @UniJSMethod(uiThread = true)
    public void gotoUniPay(
            BaoxianOrderBean bean
    ) {
        // The bean must be non-null, because only an empty order id is rejected here.
        if (TextUtils.isEmpty(bean.getOrderId()))
            return;
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // The receiver picks its action from "tag". The order id travels under a different key,
        // "guarantyNo".
        intent.putExtra("tag", "gotoUniPay");
        intent.putExtra("guarantyNo", bean.getOrderId());
        intent.putExtra("flag", bean.getFlag());
        intent.putExtra("isFromUni", true);
        intent.setAction("com.prirovik.driver.receiver.broadcasts.UPDATE_BROADCAST");
        // setPackage limits delivery to receivers inside this app, so every broadcast built this
        // way stays in-process to the app.
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //调起去认证界面
    @UniJSMethod(uiThread = true)
    public void gotoVerifyPage(
    ) {
        LogUtils.e("----------------gotoVerifyPage ");
        Intent intent = new Intent(mUniSDKInstance.getContext(), CertificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    //调起客服界面
    @UniJSMethod(uiThread = true)
    public void gotoCustomService(
    ) {
        LogUtils.e("----------------gotoCustomService ");
        Intent intent = new Intent(mUniSDKInstance.getContext(), ServiceQuestionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    //调起资金明细界面
    @UniJSMethod(uiThread = true)
    public void toBalancePage(
    ) {
        LogUtils.e("----------------toBalancePage");
        // Started without extras, unlike the intent-based launches above.
        ActivityRouter.startActivity(mUniSDKInstance.getContext(), MingXiV2.class);
    }

    //调起分享api用户界面（邀请司机  老版活动页）
    @UniJSMethod(uiThread = true)
    public void toOldInvite(
            String activeId,
            boolean isInviteDriver
    ) {
        LogUtils.e("toOldInvite-------"+activeId +"-------"+ isInviteDriver);
        Intent intent = new Intent(mUniSDKInstance.getContext(), InviteActivity.class);
        Bundle bundle = new Bundle();
        // activeId is passed through unchecked and may be null.
        bundle.putString("activeId", activeId);
        bundle.putBoolean("isInviteDriver", isInviteDriver);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    //调起提现界面
    @UniJSMethod(uiThread = true)
    public void toTiXian(
    ) {
        LogUtils.e("toTiXian------------");
        // TiXianActivity builds its own launch intent, so no "isFromUni" flag is added.
        TiXianActivity.start(mUniSDKInstance.getContext());
    }

    //调起svip协议api用户界面
    @UniJSMethod(uiThread = true)
    public void gotoSvipAgreement(
    ) {
        LogUtils.e("gotoSvipAgreement------------");
        // Sends only a tag, so the receiver decides what screen to show.
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", "gotoSvipAgreement");
        intent.setAction("com.prirovik.driver.receiver.broadcasts.UPDATE_BROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //调起分享api用户界面
    @UniJSMethod
    public void shareFriends(
            WxShareBean bean
    ) {
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // Share fields are copied one by one under MYBROADCAST, a separate action from
        // UPDATE_BROADCAST, so a different receiver handles them.
        intent.putExtra("tag", "shareFriends");
        intent.putExtra("imgUrl", bean.getImgUrl());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        intent.putExtra("link", bean.getLink());
        intent.putExtra("activecode", bean.getActivecode());
        intent.putExtra("drawId", bean.getDrawId());
        intent.setAction("com.prirovik.driver.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //调起svip签署协议api用户界面
    @UniJSMethod(uiThread = true)
    public void gotoSvipContract(
    ) {
        LogUtils.e("gotoSvipContract------------");
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", "gotoSvipContract");
        intent.setAction("com.prirovik.driver.receiver.broadcasts.UPDATE_BROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //调起分享朋友圈api用户界面
    @UniJSMethod
    public void shareTimeline(
            WxShareBean bean
    ) {
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // Identical extras to shareFriends, so the receiver can only tell friend shares from
        // timeline shares by this tag.
        intent.putExtra("tag", "shareTimeline");
        intent.putExtra("imgUrl", bean.getImgUrl());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        intent.putExtra("link", bean.getLink());
        intent.putExtra("activecode", bean.getActivecode());
        intent.putExtra("drawId", bean.getDrawId());
        intent.setAction("com.prirovik.driver.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //调起广告页
    @UniJSMethod
    public void gotoAdPage(
            AdBannerListBean bean
    ) {
        // A null bean is ignored.
        if (bean == null)
            return;
        Bundle bundle = new Bundle();
        // The bean is sent as a JSON string because the Bundle carries it as text. UniAdActivity
        // parses it back with Gson.
        bundle.putString("bean", new Gson().toJson(bean));
        ActivityRouter.startActivity(mUniSDKInstance.getContext(),UniAdActivity.class,bundle);
    }

    //调起权益api用户界面
    @UniJSMethod(uiThread = true)
    public void gotoEquity(
    ) {
        LogUtils.e("gotoEquity------------");
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", "gotoEquity");
        intent.setAction("com.prirovik.driver.receiver.broadcasts.UPDATE_BROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //调起svip支付页面
    @UniJSMethod(uiThread = true)
    public void gotoPayVipGps(
            String svipId, String price, String jsonArray, String addressId,String goods,String offlineStoreId,String orderType) {
        LogUtils.e("gotoPayVipGps------------\n"+
                "svipId = " + svipId +"\n"+
                "price = " + price +"\n"+
                "jsonArray = " + jsonArray +"\n"+
                "address_id = " + addressId +"\n"+
                "goods = " + goods +"\n"+
                "offlineStoreId = " + offlineStoreId +"\n"+
                "orderType = " + orderType
        );

        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", "gotoPayVipGps");
        intent.putExtra("svipid",svipId);
        intent.putExtra("price", price);
        //可以为空
        if(!TextUtils.isEmpty(jsonArray)){
            intent.putExtra("even", jsonArray);
        }
        // The remaining values are forwarded as given, including nulls.
        intent.putExtra("address_id", addressId);
        intent.putExtra("goods",goods);
        intent.putExtra("offlineStoreId",offlineStoreId);
        intent.putExtra("orderType",orderType);
        intent.setAction("com.prirovik.driver.receiver.broadcasts.UPDATE_BROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //进入商城订单详情页面
    @UniJSMethod(uiThread = true)
    public void gotoPayMallOrderDetail(
            String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        // The mall order screen is reached by class name through ActivityRouter.toPoint rather
        // than by class reference.
        ActivityRouter.toPoint(mUniSDKInstance.getContext(),"com.example.mall.activity.OrderDetails",bundle);
    }

    //打开相应unimodule模块
    @UniJSMethod(uiThread = true)
    public void gotoWgtModule(
            String wgtModule) {

        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", "gotoWgtModule");
        // The module name is forwarded unchecked. The receiver decides which module to open.
        intent.putExtra("wgtModule",wgtModule);
        intent.setAction("com.prirovik.driver.receiver.broadcasts.UPDATE_BROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //打开相应活动页面
    @UniJSMethod
    public void gotoEachActivity(
            PopularActivityBean bean) {
        if (bean == null)
            return;
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", "gotoEachActivity");
        // The bean goes out as Gson JSON under "bean", the same encoding that gotoAdPage uses.
        intent.putExtra("bean",new Gson().toJson(bean));
        intent.setAction("com.prirovik.driver.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //调起拨打电话界面
    @UniJSMethod(uiThread = true)
    public void makePhoneCall(String phone) {
        LogUtils.e("makePhoneCall------------"+phone);
        // The phone string goes to PhoneUtil as given, with no validation here.
        PhoneUtil.call(mUniSDKInstance.getContext(), phone);
    }

    //调起整备质量弹窗
    @UniJSMethod(uiThread = true)
    public void curbWeightPop(
    ) {
        LogUtils.e("curbWeightPop------------");
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // This is another tag-only broadcast on UPDATE_BROADCAST, so any added dialog tag needs a
        // matching case in that receiver.
        intent.putExtra("tag", "curbWeightPop");
        intent.setAction("com.prirovik.driver.receiver.broadcasts.UPDATE_BROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //native调起支付接口
    @UniJSMethod(uiThread = true)
    public void gotoPayNative(
            int payType,
            String payInfo
    ) {
        // Only pay types 1, 2 and 3 are handled. Any other value does nothing and reports nothing.
        switch (payType) {
            case 1://余额支付
                // Balance payment only signals the receiver with "pay". That is the same tag
                // Alipay success sends.
                sendBroadcast("pay");
                break;
            case 2://微信支付
                // The install check comes before parsing payInfo, so a missing WeChat app only
                // shows a toast.
                if (WeChatUtils.isWeChatAppInstalled(mUniSDKInstance.getContext())) {
                    // payInfo is expected to be JSON with the signed WeChat order fields.
                    WeChatPay weChatPay = JsonUtil.toBean(payInfo, WeChatPay.class);
                    wechatPay(weChatPay);
                }else {
                    ToastUtil.show("您未安装微信");
                }
                break;
            case 3://支付宝支付
                aliPay(payInfo);
                break;
        }
    }

    /**
     * Builds the same package-restricted UPDATE_BROADCAST intent as the inline copies above,
     * carrying only the tag.
     */
    void sendBroadcast(String tag){
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", tag);
        intent.setAction("com.prirovik.driver.receiver.broadcasts.UPDATE_BROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    private void wechatPay(WeChatPay weChatPay) {
        // Fields are copied exactly as received because they form a server-signed request. Only
        // the timestamp is converted to a string, as PayReq needs.
        PayReq req = new PayReq();
//应用ID
        req.appId = weChatPay.getAppid();
//商户号
        req.partnerId = weChatPay.getPartnerid();
//预支付码
        req.prepayId = weChatPay.getPrepayid();
//随机数
        req.nonceStr = weChatPay.getNoncestr();
//时间戳
        req.timeStamp = String.valueOf(weChatPay.getTimestamp());
        req.packageValue = weChatPay.getPackageX();
//签名
        req.sign = weChatPay.getSign();
        // WeChat returns extData in its pay response, so the callback handler can recognise
        // payments started from this module.
        req.extData = "uni";
        // sendReq only hands the request to WeChat. The outcome arrives later through the app's
        // WeChat callback, not in this method.
        WXAPIFactory.createWXAPI(mUniSDKInstance.getContext(), weChatPay.getAppid()).sendReq(req);
    }

    /**
     * Message code that mHandler uses to recognise Alipay results.
     */
    private static final int SDK_PAY_FLAG = 1;

    private void aliPay(String orderInfo) {
        // payV2 blocks until the user finishes paying, so it runs on a new thread. Its second
        // argument asks the SDK to show a loading indicator.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) mUniSDKInstance.getContext());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map is posted to mHandler so toasts and broadcasts happen off the
                // payment thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * this module, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The raw result map is wrapped to read resultStatus. For example, "9000"
                    // sends "pay", "6001" shows a cancel toast, and "4000" shows the failure toast
                    // with 4000 appended and logs the result.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.d( payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        sendBroadcast("pay");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.show("取消支付");
                    } else {
                        ToastUtil.show("支付失败，错误码：" + resultStatus);
                        LogUtils.e( payResult.toString());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //调起钱包页面
    @UniJSMethod(uiThread = true)
    public void toWalletPage(
    ) {
        LogUtils.e("toWalletPage------------");
        ActivityRouter.startActivity(mUniSDKInstance.getContext(), QianBaoActivity.class);
    }

    //调起切换城市页面
    @UniJSMethod(uiThread = true)
    public void selectCity(
    ) {
        LogUtils.e("selectCity------------");
        Bundle bundle = new Bundle();
        // Flag 6 is passed as-is to LocationNewActivity.
        bundle.putInt("flag", 6);
        ActivityRouter.startActivity(mUniSDKInstance.getContext(), LocationNewActivity.class, bundle);
    }

    //调起导航App页面
    @UniJSMethod(uiThread = true)
    public void toNavigation(
            String lat,
            String lon,
            String location
    ) {
        LogUtils.e("toNavigation------------");
        Bundle bundle = new Bundle();
        // Coordinates are forwarded as strings, unparsed, together with the place name.
        bundle.putString("lat",lat);
        bundle.putString("lon",lon);
        bundle.putString("location",location);
        ActivityRouter.startActivity(mUniSDKInstance.getContext(), NavigationDialogActivity.class,bundle);
    }

    //调起分享跳转代金券页面
    @UniJSMethod(uiThread = true)
    public void toVoucherPage(
    ) {
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // Tag-only broadcast on MYBROADCAST, the same action the share methods use.
        intent.putExtra("tag", "toVoucherPage");
        intent.setAction("com.prirovik.driver.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    //调起分享跳转礼金券页面
    @UniJSMethod(uiThread = true)
    public void toVoucherPageFromLuckyDraw(
    ) {
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // Same shape as toVoucherPage. Only the tag tells the two voucher entry points apart.
        intent.putExtra("tag", "toVoucherPageFromLuckyDraw");
        intent.setAction("com.prirovik.driver.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }
}
