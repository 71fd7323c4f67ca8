/*
 * Drives the deposit payment screen. It loads the deposit total and the allowed pay methods for
 * the deposit number passed in the extras, builds one row per method inside the radio group, then
 * submits the chosen method and hands the server's order data to the WeChat SDK, the Alipay SDK or
 * HuiPayUtils. Every success path posts a MessageEvent with code 308, which this activity also
 * receives and answers by closing itself. submitOrderPay, getPayStatus and onResume share
 * adapayOrderNo and payStatus, so that coming back from the external payment app triggers a status
 * query.
 */
package com.prirovik.driver.activity;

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
import com.dalriza.common.utils.LogUtil;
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
import com.prirovik.driver.utils.HuiPayUtils;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;

    @BindView(R.id.tv_pay)
    TextView tv_pay;


    @BindView(R.id.ll_pay_status)
    LinearLayout ll_pay_status;

    @BindView(R.id.iv_pay_status)
    ImageView iv_pay_status;

    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;

    /**
     * Deposit number from the launch extras, or an empty string when the extra is absent; it is
     * sent as a form field on submit and as a path segment when loading pay info.
     */
    String depositno;

    String price;

    /**
     * Pay methods from the last depositPayInfo response; it stays null until the first load
     * succeeds, which lets onResume skip reloading before then.
     */
    List<PayBean> payBeanList;

    /**
     * Each row is inflated at most once; the null checks in getData stop repeated loads from
     * adding duplicate rows to the radio group.
     */
    View wechatItem, aliItem, walletItem;

    /**
     * Balance label inside the wallet row; it is non-null only once a balancepay method has been
     * seen, and that gates the wallet balance request.
     */
    TextView tv_account;

    String balance = "0";

    /**
     * Order number returned by the channel-2 Alipay route; getPayStatus appends it to the status
     * query path.
     */
    String adapayOrderNo = "";

    /**
     * 0 until a channel-2 Alipay payment starts, 1 while its result is pending, 2 after a query
     * found no success, and 3 after success. onResume queries only in state 1, and the not-found
     * toast is skipped in state 1.
     */
    int payStatus = 0;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        depositno = extras.getString("depositno", "");
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Title bar action 2 asks for the same leave confirmation as the back key.
     */
    @Override
    protected void onTitleListener(View view, int action, String extra) {
        if (action == 2) {
            showConfirm();
        }
    }

    /**
     * Paying is gated by ClickUtils.isFastClick, cancel closes with no confirmation, and the
     * already-paid button re-queries the adapay status.
     */
    @OnClick({R.id.tv_pay, R.id.tv_pay_cancel, R.id.tv_pay_already})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                if (ClickUtils.isFastClick()) {
                    pay();
                }
                break;
            case R.id.tv_pay_cancel:
                finish();
                break;
            case R.id.tv_pay_already:
                getPayStatus();
                break;
        }

    }

    /**
     * Maps the checked radio button to the server paytype: 2 for WeChat, only if its app is
     * installed and otherwise a toast; 3 for Alipay; 1 for wallet. Nothing happens if no button is
     * checked.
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


    /**
     * Submits the deposit with the chosen paytype and always requests alipayChannel 2. The
     * alipayChannel in the response then decides the route: 1 goes through the Alipay SDK, and 2
     * goes through HuiPayUtils followed by status polling.
     */
    private void submitOrderPay(final int payType) {
        Map<String, String> params = new HashMap<>();
        params.put("depositno", depositno);
        params.put("paytype", String.valueOf(payType));
        params.put("alipayChannel", "2");
        OkUtil.post("/withdraw/depositPaySubmit", params,
                new JsonCallback<ResponseBean<PayString>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(ResponseBean<PayString> data) {
                        if (payType == 2) {
                            wechatPay(JsonUtil.toBean(data.getData().getWxpayOrderString(), WeChatPay.class));
                        } else if (payType == 3) {
                            if (data.getData().getAlipayChannel() == 1) {
                                aliPay(data.getData().getAlipayOrderString());
                            } else if (data.getData().getAlipayChannel() == 2) {
                                // Marks the payment as pending before leaving for the external
                                // app, so onResume queries the status when the user comes back.
                                payStatus = 1;
                                adapayOrderNo = data.getData().getAdapayOrderNo();
                                HuiPayUtils.pay(mContext, data.getData().getAdapayAlipayOrderString());
                            }
                        } else if (payType == 1) {
                            // A wallet payment needs no client step: a successful response means
                            // it is paid, and event 308 closes this screen.
                            ToastUtil.show("支付成功");
                            postEvent(new MessageEvent<String>(308));
                        } else {
                            ToastUtil.show(data.getMsg());
                        }

                    }
                });
    }

    /**
     * Copies the server-signed fields into a PayReq and sends it to the WeChat app; the numeric
     * timestamp is turned into the string PayReq holds. This method handles no result.
     */
    private void wechatPay(WeChatPay data) {
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = String.valueOf(data.getTimestamp());
        request.packageValue = data.getPackageX();
        request.sign = data.getSign();
        request.extData = "";
        final IWXAPI api = WXAPIFactory.createWXAPI(this, data.getAppid());
        api.sendReq(request);

    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the main thread, so results posted from the Alipay worker thread are handled on
     * the UI thread, where the toasts and event are raised.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    LogUtil.d(payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        AliPayResp data = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        postEvent(new MessageEvent<String>(308));
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        ToastUtil.show("取消支付");
                    } else {
                        // 其他resultStatus按支付失败处理
                        ToastUtil.show("支付失败，错误码：" + resultInfo);
                        LogUtil.e(payResult.toString());
                    }
                    break;
                }
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
     * reaches mHandler under SDK_PAY_FLAG.
     */
    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };


        // 在子线程中调用支付，结果通过mHandler回到主线程
        new Thread(payRunnable).start();
    }


    /**
     * Queries the adapay status for adapayOrderNo. "succeeded" sets state 3 and posts event 308;
     * any other answer reveals the status panel and sets state 2. The not-found toast is
     * suppressed in state 1, so the first automatic check after returning stays silent, but later
     * checks from the already-paid button show it.
     */
    private void getPayStatus() {
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null,
                new JsonCallback<ResponseBean<String>>() {

                    @Override
                    public void onSuccess(ResponseBean<String> data) {
                        if ("succeeded".equals(data.getData())) {
                            ToastUtil.show("支付成功");
                            payStatus = 3;
                            postEvent(new MessageEvent<String>(308));
                        } else {
                            ll_pay_status.setVisibility(View.VISIBLE);
                            if (payStatus != 1) {
                                ToastUtil.show("未查询到支付结果");
                            }
                            payStatus = 2;
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        // Errors also reveal the status panel, so the user can retry the query or
                        // cancel.
                        ll_pay_status.setVisibility(View.VISIBLE);
                        super.onError(e);
                    }
                });
    }


    /**
     * Loads the total and the pay methods and adds one 44dp row per known alias, in server order.
     * Only a wechat or alipay entry at index 0 becomes the default checked method; a wallet entry
     * first leaves nothing checked.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/withdraw/depositPayInfo/" + depositno, params,
                new JsonCallback<ResponseBean<PayResp>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(ResponseBean<PayResp> data) {
                        price = data.getData().getDeposit().getTotal();
                        tv_price.setText(price);
                        payBeanList = data.getData().getPayType();
                        int count = payBeanList.size();
                        for (int i = 0; i < count; i++) {
                            // Aliases other than the three handled below get no row.
                            switch (payBeanList.get(i).getAlias()) {
                                case "wechat":
                                    if (wechatItem == null) {
                                        wechatItem = LayoutInflater.from(mContext)
                                                .inflate(R.layout.item_wechat_pay, null);
                                        wechatItem.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                rg_pay.check(R.id.rb_wechat);
                                            }
                                        });
                                        rg_pay.addView(wechatItem, ViewGroup.LayoutParams.MATCH_PARENT
                                                , AllUtils.dip2px(mContext, 44));
                                        if (i == 0) {
                                            rg_pay.check(R.id.rb_wechat);
                                        }

                                    }
                                    break;
                                case "alipay":
                                    if (aliItem == null) {
                                        aliItem = LayoutInflater.from(mContext)
                                                .inflate(R.layout.item_ali_pay, null);
                                        aliItem.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                rg_pay.check(R.id.rb_alipay);
                                            }
                                        });
                                        rg_pay.addView(aliItem, ViewGroup.LayoutParams.MATCH_PARENT
                                                , AllUtils.dip2px(mContext, 44));
                                        if (i == 0) {
                                            rg_pay.check(R.id.rb_alipay);
                                        }
                                    }
                                    break;
                                case "balancepay":
                                    if (walletItem == null) {
                                        walletItem = LayoutInflater.from(mContext)
                                                .inflate(R.layout.item_wallet_pay, null);
                                        tv_account = walletItem.findViewById(R.id.tv_account);
                                        walletItem.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                rg_pay.check(R.id.rb_wallet);
                                            }
                                        });
                                        rg_pay.addView(walletItem, ViewGroup.LayoutParams.MATCH_PARENT
                                                , AllUtils.dip2px(mContext, 44));
                                    }
                                    break;
                            }
                        }
                        // The wallet balance is fetched only when a wallet row exists.
                        if (tv_account != null) {
                            OkUtil.get("/withdraw/driverWalletInfo", null, new JsonCallback<ResponseBean<AccountBean>>() {
                                @Override
                                public void onSuccess(ResponseBean<AccountBean> data) {
                                    balance = data.getData().getWallet_balance();
                                    tv_account.setText("剩余¥" + balance);
                                    // Disables the wallet row when the balance is below the total:
                                    // for example, a balance of 50.00 against a price of 100.00
                                    // disables it, while 100.00 against 100.00 keeps it enabled.
                                    if (Double.parseDouble(balance) < Double.parseDouble(price)) {
                                        walletItem.setEnabled(false);
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    protected void onError(Exception e) {
                        // A server error with status 2 is handled as a success: event 308 closes
                        // the screen. Status 346 shows nothing, and every other error goes to the
                        // base handler.
                        if (e instanceof MyException) {
                            ResponseBean resp = ((MyException) e).getErrorBean();
                            if ("2".equals(resp.status)) {
                                postEvent(new MessageEvent<String>(308));
                                ToastUtil.show("成功");
                            } else if ("346".equals(resp.status)) {
                                // 346 不提示
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });

    }


    /**
     * Back asks for confirmation instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        showConfirm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first start; the null check avoids a second load alongside
        // initData. Later resumes reload the pay info, which refreshes the wallet balance while
        // reusing the existing rows.
        if (payBeanList != null) {
            getData();
        }
        if (payStatus == 1) {
            getPayStatus();
        }

    }

    /**
     * Only the confirm button finishes the activity; cancel just closes the popup, which is
     * destroyed on dismiss.
     */
    private void showConfirm() {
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
        // Every success path in this activity posts 308, so receiving it is what finally closes
        // the screen.
        if (event.getCode() == 308) {
            finish();
        }
    }
}
