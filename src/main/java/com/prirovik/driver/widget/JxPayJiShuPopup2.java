/*
 * Shows a centered popup in which the driver pays an order's information fee by WeChat, Alipay or
 * wallet balance. onCreate fills in the price and makes visible only the payment rows whose alias
 * the server listed; for balance pay it also fetches the wallet and disables that row when the
 * balance is below the price. Row taps record the choice through selectTab, and submit maps it to
 * a server payType and posts the order. The response then goes to the WeChat SDK, to the Alipay
 * SDK on a worker thread with its result returned through mHandler, or to HuiPayUtils. An EventBus
 * code 308, received only between onShow and onDismiss, makes the popup post code 311 and close.
 */
package com.prirovik.driver.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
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

/**
 * description 信息费支付弹窗
 */
public class JxPayJiShuPopup2 extends CenterPopupView {
    /**
     * Tags Alipay results that the worker thread hands to mHandler, which ignores any other
     * message code.
     */
    private static final int SDK_PAY_FLAG = 1;
    TextView tvSubmit;
    TextView tv_price;
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    TextView tv_account;
    private Context context;
    /**
     * Chosen method: 1 WeChat, 2 Alipay, 3 balance. It starts at 1, matching the selectTab(1) call
     * in onCreate.
     */
    int positionIndex = 1;
    String orderno;
    PayXinXiBean payXinXiBean;
    /**
     * Filled only when the server answers an Alipay submit with channel 2.
     */
    String adapayOrderNo = "";

    public JxPayJiShuPopup2(@NonNull Context context, String orderno, PayXinXiBean payXinXiBean) {
        super(context);
        this.context = context;
        this.orderno = orderno;
        this.payXinXiBean = payXinXiBean;
    }

    /**
     * Set to 1 just before the channel 2 Alipay payment is launched; otherwise it stays 0.
     */
    int payStatus = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate() {
        super.onCreate();

        tvSubmit = findViewById(R.id.tvSubmit);
        tv_price = findViewById(R.id.tv_price);
        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        ll3 = findViewById(R.id.ll3);
        tv_account = findViewById(R.id.tv_account);

        // Highlights the WeChat row by default, even before the loop below decides whether that
        // row is visible.
        selectTab(1);
        findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }

        });
        findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
            }
        });

        findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(3);
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pay() runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    pay();
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The total is kept as a string: it is formatted to two decimals for display and later
        // parsed for the balance comparison.
        price = payXinXiBean.getDriverInformationFeeInfo().getTotal();
        tv_price.setText(Arith.myformat(price,2));
        payBeanList = payXinXiBean.getPayTypeList();
        // Each known alias only turns its row visible and the loop never hides a row, so the
        // starting visibility comes from the layout.
        for (int i = 0; i < payBeanList.size(); i++) {
            PayXinXiBean.PayTypeListBean payTypeListBean = payBeanList.get(i);
            if (payTypeListBean.getAlias().equals("wechat")) {
                ll1.setVisibility(View.VISIBLE);
            }
            if (payTypeListBean.getAlias().equals("alipay")) {
                ll2.setVisibility(View.VISIBLE);
            }
            if (payTypeListBean.getAlias().equals("balancepay")) {
                ll3.setVisibility(View.VISIBLE);
                // The fetch is asynchronous. Until it returns, balance stays "0" and the row stays
                // enabled. For example, a balance of "12.50" against a price of "30.00" gives 12.5
                // < 30, so the row is disabled and taps on it stop selecting tab 3.
                OkUtil.get("/withdraw/driverWalletInfo", null, new JsonCallback<ResponseBean<AccountBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<AccountBean> Bean) {
                        balance = Bean.getData().getWallet_balance();
                        tv_account.setText("余额:" + balance + "元");
                        if (Double.parseDouble(balance) < Double.parseDouble(price)) {
                            ll3.setEnabled(false);
                        }
                    }
                });
            }
        }
    }

    List<PayXinXiBean.PayTypeListBean> payBeanList;

    /**
     * Resets all three rows to the plain background, then highlights only the chosen one. An index
     * outside 1–3 is stored but leaves no row highlighted.
     */
    void selectTab(int positionIndex) {
        this.positionIndex = positionIndex;
        ll1.setBackgroundResource(R.drawable.bg_h_r6_1a006eff);
        ll2.setBackgroundResource(R.drawable.bg_h_r6_1a006eff);
        ll3.setBackgroundResource(R.drawable.bg_h_r6_1a006eff);
        switch (this.positionIndex) {
            case 1:
                ll1.setBackgroundResource(R.drawable.bg_h_r6_006eff);
                break;
            case 2:
                ll2.setBackgroundResource(R.drawable.bg_h_r6_006eff);

                break;
            case 3:
                ll3.setBackgroundResource(R.drawable.bg_h_r6_006eff);
                break;
        }

    }

    private void pay() {
        // Tab-to-payType mapping: tab 1 sends 2 (WeChat, and only if the app is installed), tab 2
        // sends 3 (Alipay), and tab 3 sends 1 (balance).
        if (positionIndex == 1) {//微信支付
            if (WeChatUtils.isWeChatAppInstalled(context)) {
                submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (positionIndex == 2) {//支付宝支付
            submitOrderPay(3);
        } else if (positionIndex == 3) {//余额支付
            submitOrderPay(1);
        }
    }

    String price = "";
    String balance = "0";

    //提交订单
    private void submitOrderPay(int payType) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderno);
        params.put("payType", String.valueOf(payType));//支付方式 1:余额支付；2:微信支付；3:支付宝支付
        // The request always asks for channel 2, but the channel in the response decides which
        // Alipay branch runs below.
        params.put("alipayChannel", String.valueOf(2));//支付宝支付渠道 1.支付宝直连; 2.汇付
        OkUtil.post("/api/order/orderDriverInformationFeePaySubmit", params, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public Context showLoadingDialog() {
                return context;
            }

            @Override
            public void onSuccess(ResponseBean<PayString> requestResultResponseBean) {
                // payType is the value captured from the submit call, not a field, so each
                // response is handled by the method it was submitted with.
                if (payType == 2) {
                    wechatPay(JsonUtil.toBean(requestResultResponseBean.getData().getWxpayOrderString(), WeChatPay.class));
                } else if (payType == 3) {
                    //支付宝
                    if (requestResultResponseBean.getData().getAlipayChannel() == 1) {//支付宝直连
                        aliPay(requestResultResponseBean.getData().getAlipayOrderString());
                    } else if (requestResultResponseBean.getData().getAlipayChannel() == 2) {//汇付
                        payStatus = 1;
                        adapayOrderNo = requestResultResponseBean.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(context, requestResultResponseBean.getData().getAdapayAlipayOrderString());
                    }
                } else if (payType == 1) {
                    // Balance pay counts as done once the submit succeeds. The 308 event is also
                    // caught by this popup's own subscriber, which then closes it.
                    ToastUtil.show("支付成功");
                    EventBus.getDefault().post(new MessageEvent<>(308));
                } else {
                    // pay() only passes 1, 2 or 3, so this branch is not reached from it.
                    ToastUtil.show(requestResultResponseBean.getMsg());
                }
            }
        });
    }

    private void wechatPay(WeChatPay payConfig) {
        // Copies the server's WeChat parameters into the SDK request; the numeric timestamp must
        // become a string. This method does not handle the payment result.
        PayReq req = new PayReq();
        req.appId = payConfig.getAppid();
        req.partnerId = payConfig.getPartnerid();
        req.prepayId = payConfig.getPrepayid();
        req.nonceStr = payConfig.getNoncestr();
        req.timeStamp = String.valueOf(payConfig.getTimestamp());
        req.packageValue = payConfig.getPackageX();
        req.sign = payConfig.getSign();
        req.extData = "";

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, payConfig.getAppid());
        iwxapi.sendReq(req);
    }

    /**
     * 支付宝支付业务
     */
    private void aliPay(String payInfo) {
        // payV2 waits for the Alipay flow to finish, so it runs on a new thread. The result
        // reaches the main thread through mHandler. context must be an Activity, or the cast
        // throws on the worker thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }

        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.d(payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        EventBus.getDefault().post(new MessageEvent<>(308));
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.show("取消支付");
                        }else{
                            ToastUtil.show("支付失败，错误码：" + resultStatus);
                            LogUtils.e(payResult.toString());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getImplLayoutId() {
        // Inflated by the popup framework as this popup's content view.
        return R.layout.view_jx_popup_payjishu2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event != null) {
            switch (event.getCode()) {
                case 308:
                    // Forwards the result as code 311 with value 0 before closing, so other
                    // subscribers learn the fee was paid.
                    EventBus.getDefault().post(new MessageEvent<>(311, 0));
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Subscribing only while shown means 308 events posted after dismissal no longer reach
        // this popup.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the register call in onShow, so a dismissed popup is not kept as a
        // subscriber.
        EventBus.getDefault().unregister(this);
    }
}
