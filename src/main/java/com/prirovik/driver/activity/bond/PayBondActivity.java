/*
 * Screen where a driver pays the deposit identified by depositno, by wallet, WeChat or Alipay.
 * getData loads the amount and the allowed payment methods, adds one row per method to the radio
 * group, and fetches the wallet balance when a wallet row exists. pay maps the checked row to a
 * pay type and calls submitOrderPay, whose reply is handed to the WeChat SDK, to the Alipay SDK on
 * a worker thread with the result returned through mHandler, or to HuiPayUtils with an order
 * number that getPayStatus later queries. Each success path posts event 308, and receiving 308 or
 * 326 finishes the activity; isTuoChe picks the endpoints and the title.
 */
package com.prirovik.driver.activity.bond;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AccountBean;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.PayBean;
import com.prirovik.driver.bean.PayResp;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.PayString;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.HuiPayUtils;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缴纳保证金
 */
public class PayBondActivity extends BaseActivity {

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;

    @BindView(R.id.ll_pay_status)
    LinearLayout ll_pay_status;

    @BindView(R.id.iv_pay_status)
    ImageView iv_pay_status;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;



    View walletItem, aliItem, wechatItem;
    TextView tv_account;

    /**
     * depositno gates most work: with it empty, no data is loaded, no payment is submitted and
     * back does nothing. adapayOrderNo is set only by an Alipay reply on channel 2 and is what
     * getPayStatus queries.
     */
    String depositno = "";
    String balance = "0";
    String price;
    String adapayOrderNo = "";

    /**
     * Beyond 0 and 1, getPayStatus sets 3 after a confirmed payment and 2 after a query that found
     * none. onResume polls only while the value is 1.
     */
    int payStatus = 0; //0无动作，1待支付

    List<PayBean> payBeanList;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // isTuoChe falls back to true when the extra is absent, matching the field's default.
        depositno = bundle.getString("depositno", "");
        isTuoChe = bundle.getBoolean("isTuoChe", true);
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(depositno)) {
            getData();
        }

        if (isTuoChe) {
            mTitleBar.getCenterTextView().setText("缴纳保证金");
        } else {
            mTitleBar.getCenterTextView().setText("缴纳代驾保证金");
        }
    }

    @Override
    protected void onTitleListener(View v, int position, String msg) {
        switch (position) {
            case 2:
                onBackPressed();
                break;
        }
    }

    @OnClick({R.id.tv_pay, R.id.tv_pay_already, R.id.tv_pay_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                if (ClickUtils.isFastClick()) {
                    pay();
                }
                break;
            case R.id.tv_pay_already:
                // Lets the user ask the server directly whether the Adapay order went through.
                getPayStatus();
                break;
            case R.id.tv_pay_cancel:
                finish();
                break;
        }
    }

    private void pay() {
        // Radio ids map to the server's paytype codes: WeChat 2, Alipay 3, wallet 1. WeChat also
        // requires the app to be installed, and nothing is sent when no button is checked or
        // depositno is empty.
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {//微信支付
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                if (!TextUtils.isEmpty(depositno)) {
                    submitOrderPay(2);
                }
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {//支付宝支付
            if (!TextUtils.isEmpty(depositno)) {
                submitOrderPay(3);
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {//钱包支付
            if (!TextUtils.isEmpty(depositno)) {
                submitOrderPay(1);
            }
        }
    }

    //提交订单支付
    private void submitOrderPay(int payType) {//1钱包，2微信，3支付宝
        // alipayChannel is always sent as "2", but the reply's own channel decides below which
        // Alipay route is taken.
        Map<String, String> map = new HashMap<>();
        map.put("depositno", depositno);
        map.put("paytype", String.valueOf(payType));
        map.put("alipayChannel", "2");
        OkUtil.post(isTuoChe ? "/withdraw/depositPaySubmit" : HttpConst.depositPaySubmit, map, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public void onSuccess(ResponseBean<PayString> t) {
                if (payType == 2) {//微信
                    wechatPay(JsonUtil.toBean(t.getData().getWxpayOrderString(), WeChatPay.class));
                } else if (payType == 3) {//支付宝
                    // Channel 1 pays with the order string through the Alipay SDK. Channel 2
                    // stores the Adapay order number and sets payStatus to 1 before launching
                    // HuiPayUtils, so that onResume queries the result when the user comes back.
                    // Any other channel value does nothing.
                    if (t.getData().getAlipayChannel() == 1) {
                        aliPay(t.getData().getAlipayOrderString());
                    } else if (t.getData().getAlipayChannel() == 2) {
                        payStatus = 1;
                        adapayOrderNo = t.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(mContext, t.getData().getAdapayAlipayOrderString());
                    }
                } else if (payType == 1) {
                    // A wallet payment is complete once the server accepts it, so event 308 is
                    // posted right away and onEventComing closes this screen.
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent<>(308));
                } else {
                    ToastUtil.show(t.getMsg());
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    //微信支付
    private void wechatPay(WeChatPay weChatPay) {


        // Every PayReq field is copied from the server's WeChatPay JSON, with the numeric
        // timestamp turned into a string. This method only sends the request; no result is read
        // here.
        PayReq request = new PayReq();
        request.appId = weChatPay.getAppid();
        request.partnerId = weChatPay.getPartnerid();
        request.prepayId = weChatPay.getPrepayid();
        request.nonceStr = weChatPay.getNoncestr();
        request.timeStamp = String.valueOf(weChatPay.getTimestamp());
        request.packageValue = weChatPay.getPackageX();
        request.sign = weChatPay.getSign();
        request.extData = "";

        // The API is created with the appid from the same server reply, so the request and the app
        // registration use one id.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, weChatPay.getAppid());
        iwxapi.sendReq(request);
    }

    //支付宝支付
    private void aliPay(String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user finishes in Alipay, hence the separate thread. The
                // result map is passed back to the UI thread through mHandler tagged SDK_PAY_FLAG.
                // mContext must be this activity for the cast to hold.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity, the UI thread, so handleMessage can show toasts and post events.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtils.d(payResult.toString());
                    // "9000" counts as paid and posts 308, and "6001" is a user cancel. Any other
                    // code is shown and logged, e.g. "4000" gives "支付失败，错误码：4000".
                    if (TextUtils.equals(resultInfo, "9000")) {
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        if (!TextUtils.isEmpty(depositno)) {
                            postEvent(new MessageEvent<>(308));
                        }
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        ToastUtil.show("取消支付");
                    } else {
                        ToastUtil.show("支付失败，错误码：" + resultInfo);
                        LogUtils.e(payResult.toString());
                    }
                    break;
                }
            }
        }
    };

    //支付状态
    private void getPayStatus() {
        // POSTs with the order number in the path and no body. Only the data value "succeeded"
        // counts as paid; any other value shows the status panel so the user can retry or cancel.
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> t) {
                if ("succeeded".equals(t.getData())) {
                    ToastUtil.show("支付成功");
                    payStatus = 3;
                    if (!TextUtils.isEmpty(depositno)) {
                        postEvent(new MessageEvent<>(308));
                    }
                } else {
                    ll_pay_status.setVisibility(View.VISIBLE);
                    // When arriving from the automatic onResume check (payStatus 1), the first
                    // miss is silent. Moving to 2 means later manual queries do show the toast.
                    if (payStatus != 1) {
                        ToastUtil.show("未查询到支付结果");
                    }
                    payStatus = 2;
                }
            }

            @Override
            protected void onError(Exception e) {
                // The status panel is shown on errors as well, so the retry button stays reachable
                // after a network failure.
                ll_pay_status.setVisibility(View.VISIBLE);
                super.onError(e);
            }
        });
    }

    //获取数据
    private void getData() {
        // Depending on isTuoChe, either the depositPaySubmit path with the deposit number appended
        // or HttpConst.depositPayInfo plus "/" and the number is used.
        OkUtil.get(isTuoChe ? "/withdraw/depositPaySubmit/" + depositno : HttpConst.depositPayInfo + "/" + depositno, null, new JsonCallback<ResponseBean<PayResp>>() {
            @Override
            public void onSuccess(ResponseBean<PayResp> t) {
                price = t.getData().getDeposit().getTotal();
                tv_price.setText(price);


                payBeanList = t.getData().getPayType();
                // Each alias the server lists adds its row only once: the null checks keep repeat
                // calls from onResume from adding duplicates. Unknown aliases are ignored. WeChat
                // or Alipay is pre-checked only when it is first in the list (i == 0).
                for (int i = 0; i < payBeanList.size(); i++) {
                    switch (payBeanList.get(i).getAlias()) {
                        case "wechat":
                            if (wechatItem == null) {
                                wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay_bond, null);
                                wechatItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_wechat);
                                    }
                                });
                                // Rows are added full-width at a fixed 44dp height, converted to
                                // pixels for the current density.
                                rg_pay.addView(wechatItem, ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));

                                if (i == 0) {
                                    rg_pay.check(R.id.rb_wechat);
                                }
                            }
                            break;
                        case "alipay":
                            if (aliItem == null) {
                                aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay_bond, null);
                                aliItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_alipay);
                                    }
                                });
                                rg_pay.addView(aliItem, ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));

                                if (i == 0) {
                                    rg_pay.check(R.id.rb_alipay);
                                }
                            }
                            break;
                        case "balancepay":
                            if (walletItem == null) {
                                walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay_bond, null);
                                // Kept so the balance request below can fill in the wallet row's
                                // text.
                                tv_account = walletItem.findViewById(R.id.tv_account);
                                walletItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_wallet);
                                    }
                                });
                                rg_pay.addView(walletItem, ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));
                            }

                            break;
                    }

                }
                // The balance is fetched only when a wallet row was inflated, since tv_account is
                // set nowhere else.
                if (tv_account != null) {
                    OkUtil.get("/withdraw/driverWalletInfo", null, new JsonCallback<ResponseBean<AccountBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<AccountBean> t) {
                            balance = t.getData().getWallet_balance();
                            tv_account.setText("剩余¥" + balance);
                        }
                    });
                }

                // Fallback selection. For aliases [balancepay, wechat], WeChat sits at i = 1 and
                // is not checked, so nothing is checked yet and the wallet is chosen here.
                if (rg_pay.getCheckedRadioButtonId() == -1 && walletItem != null) {
                    rg_pay.check(R.id.rb_wallet);
                }
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    ResponseBean responseBean = ((MyException) e).getErrorBean();
                    // Status "2" is treated as already paid and closes the screen via event 308.
                    // "346" is swallowed without a message, and every other error gets the default
                    // handling.
                    if ("2".equals(responseBean.status)) {//已缴纳
                        postEvent(new MessageEvent<>(308));
                        ToastUtil.show("成功");
                    } else if ("346".equals(responseBean.status)) {//346不提示错误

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

    /**
     * Chooses between two sets of endpoints and titles. It is replaced from the intent bundle in
     * initView.
     */
    boolean isTuoChe = true;
    @Override
    public void onBackPressed() {
        // Back shows the abandon-payment confirmation only while a deposit number exists;
        // otherwise the press is ignored.
        if (!TextUtils.isEmpty(depositno)) {
            showConfirm();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // payBeanList is set only by a finished getData, so this refresh skips the very first
        // resume and repeats the load only on later returns to the screen.
        if (payBeanList != null && !TextUtils.isEmpty(depositno)) {
            getData();
        }

        // Returning from the HuiPayUtils payment with payStatus 1 triggers the status query
        // without the user tapping anything.
        if (payStatus == 1) {
            getPayStatus();
        }
    }

    private void showConfirm() {
        // "是" confirms and closes the screen, while "否" only dismisses the dialog.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", "不缴纳保证金将不能接单，是否放弃缴纳？",
                        "否", "是",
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
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event 308 is what every success path posts, so any confirmed payment ends here. Code 326
        // also closes the screen.
        if (event.getCode() == 308) {
            if (TextUtils.isEmpty(depositno)) {

            }
            finish();
        } else if (event.getCode() == 326) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_bond;
    }

    @Override
    protected boolean useEventBus() {
        // Enables event delivery to onEventComing, including the 308 events this screen posts
        // itself.
        return true;
    }
}
