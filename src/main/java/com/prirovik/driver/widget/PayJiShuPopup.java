/*
 * Centered popup that takes payment of a driver fee for one order. show() first loads the amount
 * and the allowed pay methods, which become radio rows, and fetches the wallet balance when a
 * wallet row exists. The pay button submits the checked method. The server reply then leads to a
 * WeChat SDK request, an Alipay PayTask whose result comes back through mHandler, or a HuiPayUtils
 * redirect whose status is polled when the window becomes visible again. The success paths post
 * MessageEvent 308, which this popup subscribes to and answers by dismissing itself.
 */
package com.prirovik.driver.widget;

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
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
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

/**
 * 支付技术服务费页面
 */
public class PayJiShuPopup extends CenterPopupView {

    /**
     * Used for inflating rows, dp conversion and dialogs; aliPay casts it to Activity, so the
     * Alipay SDK path needs an Activity here.
     */
    private Context context;
    /**
     * Each row is inflated at most once; the null checks in the info callback stop a second
     * response from adding duplicate rows.
     */
    View walletItem,wechatItem,aliItem;
    /**
     * Server-ordered pay methods; their order sets the row order, and only the entry at index 0 is
     * preselected.
     */
    List<PayXinXiBean.PayTypeListBean> payBeanList;
    /**
     * price holds the server total as text and is compared with balance via Double.parseDouble.
     */
    String orderno,price;
    TextView tv_price,tv_account;
    RadioGroup rg_pay;
    /**
     * Stays "0" until the wallet info request returns.
     */
    String balance="0";
    /**
     * Set only by a channel-2 Alipay submit and used as the path suffix of the status query.
     */
    String adapayOrderNo = "";
    /**
     * Set to 1 by the channel-2 submit and to 2 or 3 by getPayStatus; polling on visibility
     * happens only while it is 1.
     */
    int payStatus = 0;//0未支付  1等待支付回调  2支付失败   3支付成功

    public PayJiShuPopup(Context context, String orderno) {
        super(context);
        this.context = context;
        this.orderno=orderno;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Switches to the QR-code popup for the same order and closes this one.
        findViewById(R.id.fuwufei).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(context).asCustom(new PayPopup(context,orderno)).show();
                dismiss();
            }
        });
        tv_price = findViewById(R.id.tv_price);
        rg_pay = findViewById(R.id.rg_pay);
        // pay() runs only when ClickUtils.isFastClick() returns true.
        findViewById(R.id.tv_pay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ClickUtils.isFastClick()){
                    pay();
                }

            }
        });
        // Paired with the unregister in onDismiss, so events are received only while the popup is
        // open.
        EventBus.getDefault().register(this);
    }

    /**
     * 308 is the success signal posted by this class's wallet, Alipay and status-query paths;
     * handled on the main thread so dismiss() touches views safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event != null) {
            if (event.getCode() == 308) {
                dismiss();
            }
        }
    }
    /**
     * Maps the checked radio id to payType: WeChat 2 (only if the app is installed, else a toast),
     * Alipay 3, wallet 1; with no row checked nothing is sent.
     */
    private void pay() {
        if(rg_pay.getCheckedRadioButtonId()==R.id.rb_wechat) {
            if(WeChatUtils.isWeChatAppInstalled(context)) {
                submitOrderPay(2);
            }else {
                ToastUtil.show("您未安装微信");
            }
        }
        else if(rg_pay.getCheckedRadioButtonId()==R.id.rb_alipay)
            submitOrderPay(3);
        else if(rg_pay.getCheckedRadioButtonId()==R.id.rb_wallet)
            submitOrderPay(1);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Back from the channel 2 Alipay flow: query the payment result.
        if (visibility == View.VISIBLE && payStatus == 1) {
            getPayStatus();
        }
    }
    /**
     * Always asks for alipayChannel 2, but the reply's getAlipayChannel() decides: 1 means an SDK
     * order string for aliPay, 2 means a redirect string plus an order number to poll.
     */
    private void submitOrderPay(int payType) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo",orderno);
        map.put("payType", String.valueOf(payType));
        map.put("alipayChannel", "2");
        OkUtil.post("/api/order/orderDriverInformationFeePaySubmit", map, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public void onSuccess(ResponseBean<PayString> bean) {
                // Branches on the payType argument, not on the reply, so WeChat data is read only
                // for a WeChat request.
                if (payType == 2)
                    wechatPay(JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class));
                else if (payType == 3) {
                    if (bean.getData().getAlipayChannel() == 1)
                        aliPay(bean.getData().getAlipayOrderString());
                    else if (bean.getData().getAlipayChannel() == 2){
                        // Set before leaving the app so that onWindowVisibilityChanged queries the
                        // status on return.
                        payStatus = 1;
                        adapayOrderNo = bean.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(context, bean.getData().getAdapayAlipayOrderString());
                    }
                } else if(payType==1){
                    // For the wallet the server response itself completes payment, so success is
                    // reported immediately.
                    ToastUtil.show("支付成功");
                    EventBus.getDefault().post(new MessageEvent(308));
                }else
                    ToastUtil.show(bean.getMsg());
            }

            // Hands JsonCallback the popup's context for its loading dialog.
            @Override
            public Context showLoadingDialog() {
                return PayJiShuPopup.this.context;
            }
        });
    }

    /**
     * Copies the server-signed fields into a PayReq, turning the numeric timestamp into a string,
     * and sends it; this class never reads the WeChat result.
     */
    private void wechatPay(WeChatPay pay) {
        PayReq request = new PayReq();
        request.appId = pay.getAppid();
        request.partnerId = pay.getPartnerid();
        request.prepayId = pay.getPrepayid();
        request.nonceStr = pay.getNoncestr();
        request.timeStamp = String.valueOf(pay.getTimestamp());
        request.packageValue = pay.getPackageX();
        request.sign = pay.getSign();
        request.extData = "";
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, pay.getAppid());
        wxapi.sendReq(request);
    }

    /**
     * Tags Alipay result messages so mHandler can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * payV2 blocks until the user finishes, so it runs on a new thread and hands the result map to
     * mHandler rather than touching the UI itself.
     */
    private void aliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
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
     * Created with the looper of the thread that builds the popup, so toasts and EventBus posts
     * from the Alipay result run there; success posts 308 without a toast.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.d(payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(),AliPayResp.class);
                        EventBus.getDefault().post(new MessageEvent(308));
                    } else {
                        // 6001 为用户取消支付
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            // 其他值视为支付失败
                            ToastUtil.show("支付失败，错误码：" + resultStatus);
                            LogUtil.e(payResult.toString());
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
        return R.layout.view_popup_payjishu;
    }

    @Override
    protected int getPopupWidth() {
        return AllUtils.dip2px(context,340);
    }

    @Override
    protected int getMaxWidth() {
        return AllUtils.dip2px(context,360);
    }

    /**
     * The info request starts before the popup is shown; its callback writes into views found in
     * onCreate.
     */
    @Override
    public BasePopupView show() {
        orderDriverInformationFeePayInfo();
        return super.show();
    }

    /**
     * Example: a list of [alipay, balancepay] adds the Alipay row and checks it because i is 0,
     * then adds the wallet row below. Unknown aliases are skipped, and if index 0 is unknown no
     * row is checked.
     */
    private void orderDriverInformationFeePayInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo",orderno);
        OkUtil.post("/api/order/orderDriverInformationFeePayInfo", map, new JsonCallback<ResponseBean<PayXinXiBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayXinXiBean> bean) {
                price = bean.getData().getDriverInformationFeeInfo().getTotal();
                // Shown rounded to two decimals by Arith.myformat.
                tv_price.setText(Arith.myformat(price,2));
                payBeanList = bean.getData().getPayTypeList();
                for (int i = 0; i < payBeanList.size(); i++) {
                    switch (payBeanList.get(i).getAlias()) {
                        case "wechat":
                            if(wechatItem==null) {
                                wechatItem = LayoutInflater.from(context).inflate(R.layout.item_wechat_pay,null);
                                wechatItem.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rg_pay.check(R.id.rb_wechat);
                                    }
                                });
                                rg_pay.addView(wechatItem,ViewGroup.LayoutParams.MATCH_PARENT,AllUtils.dip2px(context,44));
                                if(i==0)
                                    rg_pay.check(R.id.rb_wechat);
                            }
                            break;
                        case "alipay":
                            if(aliItem==null) {
                                aliItem = LayoutInflater.from(context).inflate(R.layout.item_ali_pay,null);
                                aliItem.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rg_pay.check(R.id.rb_alipay);
                                    }
                                });
                                rg_pay.addView(aliItem,ViewGroup.LayoutParams.MATCH_PARENT,AllUtils.dip2px(context,44));
                                if(i==0)
                                    rg_pay.check(R.id.rb_alipay);
                            }
                            break;
                        case "balancepay":
                            if(walletItem==null) {
                                walletItem = LayoutInflater.from(context).inflate(R.layout.item_wallet_pay,null);
                                tv_account = walletItem.findViewById(R.id.tv_account);
                                walletItem.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rg_pay.check(R.id.rb_wallet);
                                    }
                                });
                                rg_pay.addView(walletItem,ViewGroup.LayoutParams.MATCH_PARENT,AllUtils.dip2px(context,44));
                                if(i==0)
                                    rg_pay.check(R.id.rb_wallet);
                            }
                            break;
                    }
                }
                // tv_account is non-null only when a balancepay row was built, so the balance is
                // fetched only then.
                if(tv_account!=null){
                    OkUtil.get("/withdraw/driverWalletInfo", null, new JsonCallback<ResponseBean<AccountBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<AccountBean> bean) {
                            balance=bean.getData().getWallet_balance();
                            tv_account.setText("剩余¥"+balance);
                            // Example: balance "12.5" and price "20" gives 12.5 < 20, so the
                            // wallet row is disabled.
                            if(Double.parseDouble(balance)<Double.parseDouble(price)){
                                walletItem.setEnabled(false);
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Queries the redirect payment by adapayOrderNo. "succeeded" sets status 3 and posts 308. Any
     * other value sets status 2 and closes the popup, and a request error also closes it. Both
     * cases move payStatus off 1, so later visibility changes do not query again.
     */
    private void getPayStatus() {
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                if ("succeeded".equals(bean.getData())) {
                    ToastUtil.show("支付成功");
                    payStatus = 3;

                    EventBus.getDefault().post(new MessageEvent(308));

                } else {
                    if(payStatus!=1)
                        ToastUtil.show("未查询到支付结果");
                    payStatus = 2;

                    dismiss();
                }

            }

            @Override
            protected void onError(Exception e) {
                dismiss();
                super.onError(e);
            }
        });
    }
}
