/*
 * Shows the payment screen for a mall order. It loads the order's total and its allowed payment
 * methods, builds one row per method inside a radio group, and on pay posts the chosen method so
 * the server returns what that method needs. Wallet (type 1) completes on the server, WeChat (2)
 * sends a PayReq, and Alipay (3) either runs PayTask on a worker thread and reports back through
 * mHandler, or, for alipayChannel 2, hands off through HuiPayUtils and keeps adapayOrderNo so
 * onResume and the "already paid" button can query the status. Every success path here posts event
 * 308, which onEventComing turns into finish().
 */
package com.prirovik.driver.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.PayMallResp;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.PayString;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.utils.HuiPayUtils;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayMallActivity extends BaseActivity {
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    TextView tv_account;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.ll_pay_status)
    LinearLayout ll_pay_status;
    @BindView(R.id.iv_pay_status)
    ImageView iv_pay_status;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;

    /**
     * The `what` value that mHandler matches to recognise an Alipay SDK result posted from the pay
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    View wechatItem, aliItem, walletItem;
    /**
     * Set by the first order-info response; onResume reloads only once this is non-null, so the
     * first load comes from initData alone.
     */
    List<PayMallResp.PaytypeBean> payBeanList;
    /**
     * Taken from the launch bundle with an empty default; it forms the path segment of the
     * order-info and order-pay URLs.
     */
    String order_id;

    /**
     * Starts empty and is set only on the alipayChannel 2 path of submitOrderPay; getPayStatus
     * appends it to the status query URL.
     */
    String adapayOrderNo = "";
    /**
     * 0 before any hand-off, 1 after handing off to HuiPayUtils, 2 once a status query found no
     * success, 3 after success; onResume queries automatically only while it is 1.
     */
    int payStatus = 0;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        order_id = bundle.getString("order_id", "");
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void onTitleListener(View v, int action, String extra) {
        // Action code 2 from the title bar goes through the same abandon-payment confirmation as
        // the back key; other actions are ignored.
        if (action == 2) {
            showConfirm();
        }
    }

    @OnClick({R.id.tv_pay, R.id.tv_pay_already, R.id.tv_pay_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // pay() runs only when ClickUtils.isFastClick() returns true; the binding already
                // wraps this listener in a DebouncingOnClickListener as well.
                if (ClickUtils.isFastClick()) {
                    pay();
                }
                break;
            case R.id.tv_pay_already:
                // A manual status query; because payStatus is no longer 1 by now, a non-success
                // result also shows the "not found" toast.
                getPayStatus();
                break;
            case R.id.tv_pay_cancel:
                finish();
                break;
        }
    }

    /**
     * Maps the checked radio button to the server's pay type: rb_wechat gives 2, but only if the
     * WeChat app is installed, otherwise a toast is shown; rb_alipay gives 3; rb_wallet gives 1.
     * With nothing checked, no request is sent.
     */
    private void pay() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            submitOrderPay(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            submitOrderPay(1);
        }
    }

    private void submitOrderPay(int payType) {
        Map<String, String> mp = new HashMap<>();
        // The request always asks for Alipay channel 2, but the Alipay branch below follows
        // whichever channel the response reports.
        mp.put("alipayChannel", "2");
        OkUtil.post("/api/mallOrder/orderPay/" + order_id + "/" + payType, mp, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public void onSuccess(ResponseBean<PayString> data) {
                if (payType == 2) {
                    // wxpayOrderString arrives as a JSON string and is parsed into WeChatPay
                    // before the WeChat request is built from it.
                    wechatPay(JsonUtil.toBean(data.getData().getWxpayOrderString(), WeChatPay.class));
                } else if (payType == 3) {
                    // Channel 1 goes through the Alipay SDK and channel 2 through HuiPayUtils; any
                    // other channel value does nothing.
                    if (data.getData().getAlipayChannel() == 1) {
                        aliPay(data.getData().getAlipayOrderString());
                    } else if (data.getData().getAlipayChannel() == 2){
                        // payStatus is set before the hand-off, so the next onResume, when the
                        // user returns, runs getPayStatus once.
                        payStatus = 1;
                        adapayOrderNo = data.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(mContext,data.getData().getAdapayAlipayOrderString());
                    }
                } else if (payType == 1) {
                    // For the wallet, the successful orderPay response is itself the payment. The
                    // code opens the order details screen by class name and posts 308, which
                    // finishes this screen.
                    ToastUtil.show("支付成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id",order_id);
                    //支付成功
                    ActivityRouter.toPoint(mContext,"com.example.mall.activity.OrderDetails",bundle);
                    postEvent(new MessageEvent(308));
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void wechatPay(WeChatPay weChatPay) {
        PayReq req = new PayReq();
        req.appId = weChatPay.getAppid();   //你的微信appid
        req.partnerId = weChatPay.getPartnerid();       //商户号
        req.prepayId = weChatPay.getPrepayid();     //预支付交易会话ID

        req.nonceStr = weChatPay.getNoncestr();      //随机字符串
        // PayReq.timeStamp is a String, so the numeric timestamp from the response is converted.
        req.timeStamp = String.valueOf(weChatPay.getTimestamp());     //时间戳
        req.packageValue = weChatPay.getPackageX();
        req.sign = weChatPay.getSign();
        req.extData = "";

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, weChatPay.getAppid());
        wxapi.sendReq(req);  //开始调用后台微信支付接口 请求微信支付
    }

    /**
     * PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread. The
     * result map is posted to mHandler so that the toasts and events happen on the thread that
     * owns the handler.
     */
    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMallActivity.this);   //构造PayTask 对象
                Map<String, String> result = alipay.payV2(orderInfo, true);  //调用支付接口，获取支付结果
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
     * The no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread, because this field is initialised when the activity is constructed. It handles only
     * SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    LogUtil.d(payResult.toString());
                    if (TextUtils.equals(resultInfo, "9000")) {
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        //支付宝支付成功
                        postEvent(new MessageEvent(308));
                    } else {
                        // A status of 6001 gets a cancellation toast. Any other status that is not
                        // 9000 shows a failure toast with the code and is logged as an error.
                        if (TextUtils.equals(resultInfo, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            ToastUtil.show("支付失败，错误码：" + resultInfo);
                            LogUtil.e(payResult.toString());
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Asks the server for the payment status of adapayOrderNo. On "succeeded" it shows a success
     * toast, sets payStatus to 3 and posts 308 to finish the screen. Otherwise it reveals the
     * ll_pay_status panel, whose buttons let the user query again or leave.
     */
    private void getPayStatus() {
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> data) {
                        if ("succeeded".equals(data.getData())) {
                            ToastUtil.show("支付成功");
                            payStatus = 3;
                            postEvent(new MessageEvent(308));
                        } else {
                            ll_pay_status.setVisibility(View.VISIBLE);
                            // The automatic query after returning stays silent. Example: returning
                            // from the payment app with payStatus 1 and no success shows the panel
                            // without a toast and sets payStatus to 2, so a later tap on
                            // tv_pay_already does show the toast.
                            if (payStatus != 1)
                                ToastUtil.show("未查询到支付结果");
                            payStatus = 2;
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        // On a request error the panel is still revealed, so the user can retry
                        // through tv_pay_already.
                        ll_pay_status.setVisibility(View.VISIBLE);
                        super.onError(e);
                    }
                });
    }
    /**
     * Loads the order's total and payment types, then fills rg_pay. It also runs on every onResume
     * after the first response.
     */
    private void getData() {
        Map<String, String> mp = new HashMap<>();

        OkUtil.post("/api/mallOrder/orderPayInfo/" + order_id, mp, new JsonCallback<ResponseBean<PayMallResp>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ResponseBean<PayMallResp> data) {
                tv_price.setText(data.getData().getOrder().getTotal_money());
                payBeanList = data.getData().getPayType();
                // Rows are added in list order. Each row view is created only once, so on reloads
                // the null checks skip that alias and the row, its balance text and its selection
                // stay as first built. An alias not listed in the switch adds nothing.
                for (int i = 0; i < payBeanList.size(); i++) {
                    PayMallResp.PaytypeBean paytypeBean = payBeanList.get(i);
                    switch (paytypeBean.getAlias()) {
                        case "balancepay":
                            if (walletItem == null) {
                                // Inflated with no parent, then added to rg_pay at full width and
                                // a height of 44dp converted to pixels.
                                walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                                tv_account = walletItem.findViewById(R.id.tv_account);
                                tv_account.setText("剩余¥" + paytypeBean.getBalance());
                                // Tapping anywhere on the row checks its radio button.
                                walletItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_wallet);
                                    }
                                });
                                rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));
                                // A method is preselected only when it is first in the list; if
                                // the first entry has another alias, nothing is checked.
                                if (i == 0) {
                                    rg_pay.check(R.id.rb_wallet);
                                }
                            }

                            break;
                        case "alipay":
                            if (aliItem == null) {
                                aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                                aliItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_alipay);
                                    }
                                });
                                rg_pay.addView(aliItem, RadioGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));
                                if (i == 0) {
                                    rg_pay.check(R.id.rb_alipay);
                                }
                            }

                            break;
                        case "wechat":
                            if (wechatItem == null) {
                                wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                                wechatItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_wechat);
                                    }
                                });
                                rg_pay.addView(wechatItem, RadioGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));

                                if (i == 0) {
                                    rg_pay.check(R.id.rb_wechat);
                                }

                            }

                            break;
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                // A MyException whose error status is "2" is treated as the order already being
                // paid: the code posts 308 and shows a success toast. Any other error gets the
                // default handling.
                if (e instanceof MyException) {
                    MyException me = (MyException) e;
                    if ("2".equals(me.getErrorBean().status)) {
                        postEvent(new MessageEvent(308));
                        ToastUtil.show("支付成功");
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key asks for confirmation instead of closing directly.
        showConfirm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload is skipped until a first response has set payBeanList, which avoids a second
        // request while the initial load is still pending.
        if (null != payBeanList)
            getData();
        // After handing off to HuiPayUtils, returning to this screen triggers a single automatic
        // status query.
        if(payStatus == 1){
            getPayStatus();
        }

    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event 308 is posted by every success path in this class; receiving it closes the screen.
        if (event.getCode() == 308) {
            finish();
        }
    }

    private void showConfirm() {
        // The title is empty. "否" (no) runs an empty cancel listener and keeps the screen open;
        // "是" (yes) finishes the activity.
        new XPopup.Builder(this).isDestroyOnDismiss(true).
                asConfirm("", "是否放弃支付？", "否", "是",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false)
                .show();

    }

    @Override
    protected boolean useEventBus() {
        // This must be true for onEventComing to receive the 308 event.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }
}
