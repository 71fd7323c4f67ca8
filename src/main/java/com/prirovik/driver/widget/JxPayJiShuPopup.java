/*
 * A centered popup that collects payment of an order's driver information fee. show() requests the
 * price and the allowed pay types, which become radio rows, and registers the popup on EventBus.
 * The pay button reads the checked row, and submitOrderPay posts the order to the server. It then
 * hands off to WeChat, to Alipay on a worker thread that reports back through mHandler, or to
 * HuiPayUtils; balance payment succeeds directly. Success arrives as event 308, which
 * onMessageEvent turns into event 311 and a dismiss, and onDismiss unregisters from EventBus.
 */
package com.prirovik.driver.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AccountBean;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.PayString;
import com.prirovik.driver.bean.PayXinXiBean;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.utils.HuiPayUtils;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JxPayJiShuPopup extends CenterPopupView {


    /**
     * Kept from the constructor and used for inflation, dp conversion and request callbacks, and
     * cast to Activity when Alipay is started.
     */
    private Context context;
    TextView tv_price,tv_account;
    String price;
    /**
     * Starts as "0" and is replaced only when the wallet info request succeeds.
     */
    String balance = "0";
    String adapayOrderNo = "";
    /**
     * Stays 0 until the Alipay channel 2 branch sets it to HUI_PAY_CHECK, together with
     * adapayOrderNo.
     */
    int payStatus = 0;
    /**
     * Filled from the pay-info response; the aliases in it decide which pay rows get added to
     * rg_pay.
     */
    List<PayXinXiBean.PayTypeListBean> payBeanList;
    RadioGroup rg_pay;
    String orderno;
    /**
     * Each stays null until its row is inflated, and the null checks stop a repeated pay-info
     * response from adding the same row twice.
     */
    View wechatItem,aliItem,walletItem;
    /**
     * Only stores the order number; no request is made until show() is called.
     */
    public JxPayJiShuPopup(Context mContext,String orderno) {
        super(mContext);
        this.context = mContext;
        this.orderno = orderno;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Dismissing here also runs onDismiss, which unregisters the popup from EventBus.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_price = findViewById(R.id.tv_price);
        rg_pay = findViewById(R.id.rg_pay);
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pay() runs only when ClickUtils.isFastClick() returns true; otherwise the tap is
                // ignored.
                if (ClickUtils.isFastClick()){
                    pay();
                }
            }
        });
    }
    @SuppressWarnings({"unused", "MismatchedReadAndWriteOfArray"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event != null) {
            switch (event.getCode()) {
                case 308://订单支付成功
                    EventBus.getDefault().post(new MessageEvent(311,0));
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Maps the checked radio id to a pay type: wechat is 2, and only if WeChat is installed
     * (otherwise a toast), alipay is 3 and wallet is 1. When no row is checked, nothing happens.
     */
    private void pay() {
        if(rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat){
            if (WeChatUtils.isWeChatAppInstalled(context)){
                submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        }else if(rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay){
            submitOrderPay(3);
        }else if(rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet){
            submitOrderPay(1);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // This pairs with the register call in show(), so the popup stops receiving events once it
        // is closed.
        EventBus.getDefault().unregister(this);
    }

    //1为余额支付2微信支付 3支付宝支付
    private void submitOrderPay(int payType) {
        // payType is sent as a string, and alipayChannel is always sent as "2", whatever the
        // chosen pay type.
        Map<String, Object> uploadMap = new HashMap<>();
        uploadMap.put("orderNo", orderno);
        uploadMap.put("payType", String.valueOf(payType));
        uploadMap.put("alipayChannel", "2");


        OkUtil.post("/api/order/orderDriverInformationFeePaySubmit", uploadMap, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public Context showLoadingDialog() {
                return context;
            }

            @Override
            public void onSuccess(ResponseBean<PayString> bean) {
                // Branches on the payType captured from the method argument, not on any field of
                // the response. For Alipay, the response's alipayChannel then picks direct Alipay
                // (1) or HuiPayUtils (2), and any other channel value does nothing.
                if(payType == 2){
                    wechatPay(JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class));
                }else if (payType == 3){//支付宝
                    if(bean.getData().getAlipayChannel()==1){
                        aliPay(bean.getData().getAlipayOrderString());
                    }else if(bean.getData().getAlipayChannel()==2){  //汇付
                        payStatus=HUI_PAY_CHECK;
                        adapayOrderNo = bean.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(context,bean.getData().getAdapayAlipayOrderString());
                    }

                }else if(payType ==1){//余额支付
                    // Balance payment needs no external app; posting 308 makes onMessageEvent post
                    // 311 and close this popup.
                    ToastUtil.show("支付成功");
                    EventBus.getDefault().post(new MessageEvent(308));
                }else {
                    ToastUtil.show(bean.getMsg());
                }
            }
        });
    }

    /**
     * Copies the server-built WeChat order into a PayReq. The timestamp is turned into a string by
     * concatenation, and extData is left empty. The outcome is not reported back here; only event
     * 308 on EventBus closes the popup.
     */
    private void wechatPay(WeChatPay bean) {
        //微信支付
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp() + "";
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        request.extData = "";
        // The API instance uses the appId taken from the server response, not a value stored in
        // this class.
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppid());
        api.sendReq(request);


    }
    private void aliPay(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map goes back to mHandler as an SDK_PAY_FLAG message.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Requires context to be an Activity; the cast happens on the worker thread.
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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
     * Shares the value 1 with SDK_PAY_FLAG, but the two are used apart: this one in payStatus, the
     * other as a Message.what.
     */
    private static final int HUI_PAY_CHECK = 1;//等待回调

    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Only resultStatus is acted on. "9000" posts event 308, "6001" shows a cancel
                    // toast, and anything else, including "8000", shows a failure toast with the
                    // code and logs the result.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    LogUtils.d(payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        AliPayResp wApliPayResult = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        //wApliPayResult有支付宝的返回结果
                        EventBus.getDefault().post(new MessageEvent(308));
                    } else if (TextUtils.equals(resultInfo, "6001")){
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        ToastUtil.show("取消支付");
                    } else {
                        // For example, a status of "4000" shows 支付失败，错误码：4000.
                        ToastUtil.show("支付失败，错误码：" +resultInfo);
                        LogUtils.e(payResult.toString());
                    }
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_jx_popup_payjishu;
    }


    @Override
    protected int getPopupWidth() {
        // The popup is 340dp wide, capped at 360dp by getMaxWidth, and both are converted to
        // pixels for the current screen density.
        return AllUtils.dip2px(context,340);
    }
    @Override
    protected int getMaxWidth() {
        return AllUtils.dip2px(context,360);
    }

    @Override
    public BasePopupView show() {
        // The request is started before the popup is shown, and its response fills the price and
        // pay rows later, writing to views that onCreate looks up.
        orderDriverInformationFeePayInfo();
        // This is paired with unregister in onDismiss, so event 308 only reaches this popup
        // between showing and dismissal.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a second show() before a dismiss from registering
            // twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
        return super.show();

    }

    private void orderDriverInformationFeePayInfo() {
        Map<String,Object> map = new HashMap<>();
        map.put("orderNo",orderno);
        OkUtil.post("/api/order/orderDriverInformationFeePayInfo", map, new JsonCallback<ResponseBean<PayXinXiBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayXinXiBean> bean) {

                // The total is shown formatted to two decimals through Arith.myformat, and the raw
                // string is kept in price for the wallet balance check.
                price = bean.getData().getDriverInformationFeeInfo().getTotal();
                tv_price.setText(Arith.myformat(price,2));
                payBeanList = bean.getData().getPayTypeList();
                // Three separate passes add rows in a fixed order, Alipay then WeChat then
                // balance, whatever order the server lists them in. A repeated alias adds only one
                // row because of the null checks.
                for (int i = 0; i < payBeanList.size(); i++) {
                    switch (payBeanList.get(i).getAlias()){
                        case "alipay":
                            if(aliItem== null){
                                aliItem = LayoutInflater.from(context).inflate(R.layout.item_jx_ali_pay, null);
                                aliItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_alipay);
                                    }
                                });
                                // Each row fills the group's width and is 44dp high.
                                rg_pay.addView(aliItem,ViewGroup.LayoutParams.MATCH_PARENT,AllUtils.dip2px(context,44));
                            }
                            break;
                    }
                }
                for (int i = 0; i < payBeanList.size(); i++) {
                    switch (payBeanList.get(i).getAlias()){
                        case "wechat":
                            if(wechatItem== null){
                                wechatItem = LayoutInflater.from(context).inflate(R.layout.item_jx_wechat_pay, null);
                                wechatItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_wechat);
                                    }
                                });
                                rg_pay.addView(wechatItem,ViewGroup.LayoutParams.MATCH_PARENT,AllUtils.dip2px(context,44));
                            }
                            break;
                    }
                }
                for (int i = 0; i < payBeanList.size(); i++) {
                    switch (payBeanList.get(i).getAlias()){
                        case "balancepay":
                            if(walletItem== null){
                                walletItem = LayoutInflater.from(context).inflate(R.layout.item_jx_wallet_pay, null);
                                // tv_account exists only once the balance row has been inflated,
                                // and the wallet request below depends on it.
                                tv_account=walletItem.findViewById(R.id.tv_account);
                                walletItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_wallet);
                                    }
                                });
                                rg_pay.addView(walletItem,ViewGroup.LayoutParams.MATCH_PARENT,AllUtils.dip2px(context,44));
                            }
                            break;
                    }
                }
                //支付方式默认选中第一个
                if(rg_pay.getChildCount()>0){
                    // The default pick follows the fixed row order, not the server's list, so
                    // Alipay wins whenever it is present.
                    if(aliItem!=null)
                        rg_pay.check(R.id.rb_alipay);
                    else  if(wechatItem!=null)
                        rg_pay.check(R.id.rb_wechat);
                    else if(walletItem!=null)
                        rg_pay.check(R.id.rb_wallet);

                }


                // The wallet balance is fetched only when a balance row exists.
                if(tv_account!=null){
                    OkUtil.get("/withdraw/driverWalletInfo", null, new JsonCallback<ResponseBean<AccountBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<AccountBean> bean) {
                            balance = bean.getData().getWallet_balance();
                            tv_account.setText("剩余¥"+balance);
                            // Both strings are parsed as doubles, and a non-numeric value throws
                            // NumberFormatException. For example, a balance of "12.50" against a
                            // price of "20" disables the wallet row view.
                            if(Double.parseDouble(balance) < Double.parseDouble(price)){
                                walletItem.setEnabled(false);
                            }

                        }
                    });

                }
            }
        });
    }



}
