/*
 * Lets a driver pay the activation fee named by the activationFeeNo extra. initData loads the
 * amount and the offered payment methods, and fills the radio group with one row per method. The
 * pay button submits an order, and the response starts the WeChat SDK, the Alipay SDK on a worker
 * thread, the Adapay helper, or a direct wallet success. The Adapay path sets payStatus to 1, so
 * onResume and the "already paid" button query the order by adapayOrderNo. Each success path posts
 * event 308, and receiving that event finishes the activity.
 */
package com.prirovik.driver.driving;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AccountBean;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.PayBean;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.PayString;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.driving.bean.ActivationFeePayInfoBean;
import com.prirovik.driver.driving.widget.SysTipDialog;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.HuiPayUtils;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DjPayActivationFeeActivity extends BaseActivity {
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_pay_status)
    LinearLayout ll_pay_status;

    /**
     * Stays empty until initView reads the extra; while it is empty, paying, data loading, success
     * events and the back confirmation all skip their work.
     */
    String activationFeeNo = "";
    /**
     * Set only from an Adapay submit response, and appended to the status query path in
     * getPayStatus.
     */
    String adapayOrderNo = "";
    /**
     * 0 before any Adapay payment, 1 after Adapay is launched and before the first status query, 2
     * after a query without success, 3 after a confirmed success.
     */
    int payStatus = 0;
    List<PayBean> payBeanList;
    View aliItem, wechatItem, walletItem;
    TextView tv_account;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the main thread while the activity is built, so handleMessage runs there; aliPay
     * sends the Alipay SDK result here from its worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtils.d(payResult.toString());
                    // A success finishes the activity through event 308, but only when
                    // activationFeeNo is set; status 6001 gets the cancel toast, and any other
                    // status is shown in the toast and logged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        //业务处理
                        if (!TextUtils.isEmpty(activationFeeNo))
                            postEvent(new MessageEvent<>(308));
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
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
    protected int getLayoutId() {
        return R.layout.activity_dj_pay_activation_fee;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The default keeps activationFeeNo non-null when the extra is absent.
        activationFeeNo = bundle.getString("activationFeeNo", "");
    }

    @Override
    protected void initData() {
        // Without a fee number nothing is loaded, so no payment rows are added.
        if (!TextUtils.isEmpty(activationFeeNo))
            getData();
        mTitleBar.getCenterTextView().setText("代驾审核激活费");
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onTitleListener(View v, int action, String extra) {
        // 2: 标题栏左侧返回
        if (action == 2) {
            onBackPressed();
        }
    }

    /**
     * tv_pay_already runs a manual Adapay status query; tv_pay_cancel closes the screen without
     * the confirmation that back shows.
     */
    @OnClick({R.id.tv_pay, R.id.tv_pay_already, R.id.tv_pay_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // The pay request is sent only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    pay();
                }
                break;
            case R.id.tv_pay_already:
                getPayStatus();
                break;
            case R.id.tv_pay_cancel:
                finish();
                break;
        }
    }

    private void pay() {
        // Maps the checked radio button to the server pay type: WeChat is 2 and is sent only if
        // the WeChat app is installed, Alipay is 3, the wallet is 1; with nothing checked, nothing
        // happens.
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                if (!TextUtils.isEmpty(activationFeeNo)) submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            if (!TextUtils.isEmpty(activationFeeNo)) submitOrderPay(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            if (!TextUtils.isEmpty(activationFeeNo)) submitOrderPay(1);
        }
    }

    private void submitOrderPay(int payType) {
        Map<String, String> map = new HashMap<>();
        map.put("activationFeeNo", activationFeeNo);
        map.put("paytype", String.valueOf(payType)); // 支付方式 1-钱包 2-微信 3-支付宝
        map.put("alipayChannel", "2");//2:汇付天下
        OkUtil.post(HttpConst.activationFeePaySubmit, map, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public void onSuccess(ResponseBean<PayString> t) {
                // The response is handled according to the payType passed in: for WeChat,
                // wxpayOrderString is parsed as JSON into WeChatPay, and a wallet payment counts
                // as paid as soon as the request succeeds.
                if (payType == 2) {
                    wechatPay(JsonUtil.toBean(t.getData().getWxpayOrderString(), WeChatPay.class));
                } else if (payType == 3) {
                    // The server's alipayChannel, not the "2" sent in the request, picks the
                    // route: 1 uses the Alipay SDK, 2 uses Adapay, and any other value does
                    // nothing.
                    if (t.getData().getAlipayChannel() == 1) {
                        aliPay(t.getData().getAlipayOrderString());
                    } else if (t.getData().getAlipayChannel() == 2) {//支付宝-汇付天下
                        // Marking the payment pending before leaving for Adapay makes onResume
                        // query the status when the user comes back.
                        payStatus = 1;
                        adapayOrderNo = t.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(mContext, t.getData().getAdapayAlipayOrderString());
                    }
                } else if (payType == 1) {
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

    private void wechatPay(WeChatPay weChatPay) {
        PayReq payReq = new PayReq();
        payReq.appId = weChatPay.getAppid();
        payReq.partnerId = weChatPay.getPartnerid();
        payReq.prepayId = weChatPay.getPrepayid();
        payReq.nonceStr = weChatPay.getNoncestr();
        // The timestamp goes through String.valueOf because PayReq takes it as a string.
        payReq.timeStamp = String.valueOf(weChatPay.getTimestamp());
        payReq.packageValue = weChatPay.getPackageX();
        payReq.sign = weChatPay.getSign();
        payReq.extData = "";
        // The API instance is built with the app id taken from the order itself; the payment
        // result is not handled in this class.
        IWXAPI api = WXAPIFactory.createWXAPI(this, weChatPay.getAppid());
        api.sendReq(payReq);
    }

    private void aliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map to mHandler so the outcome is shown on the main thread.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void getPayStatus() {
        // The ll_pay_status panel is hidden while the query runs, and it reappears when the query
        // fails or returns anything other than "succeeded".
        ll_pay_status.setVisibility(View.GONE);
        // Only a data value of exactly "succeeded" counts as paid; the order number comes from the
        // last Adapay submit.
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> t) {
                if ("succeeded".equals(t.getData())) {
                    ToastUtil.show("支付成功");
                    payStatus = 3;
                    if (!TextUtils.isEmpty(activationFeeNo))
                        postEvent(new MessageEvent<>(308));
                } else {
                    ll_pay_status.setVisibility(View.VISIBLE);
                    // The first check after returning from Adapay, with payStatus at 1, stays
                    // silent, while later manual checks report that no result was found; setting
                    // payStatus to 2 stops onResume from querying again.
                    if (payStatus != 1) ToastUtil.show("未查询到支付结果");
                    payStatus = 2;
                }
            }

            @Override
            protected void onError(Exception e) {
                ll_pay_status.setVisibility(View.VISIBLE);
                super.onError(e);
            }
        });
    }

    /**
     * Loads the fee amount and the allowed payment methods, then adds one 44dp row to rg_pay for
     * each known alias (wechat, alipay, balancepay) and ignores other aliases; the null checks
     * keep a repeated alias from adding a second row.
     */
    private void getData(){
        OkUtil.get(HttpConst.activationFeePayInfo + "/" + activationFeeNo, null, new JsonCallback<ResponseBean<ActivationFeePayInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActivationFeePayInfoBean> t) {
                tv_price.setText(t.getData().getActivationFeeInfo().getActivationFeeAmount());
                payBeanList = t.getData().getPayType();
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
                                rg_pay.addView(wechatItem, ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));
                                // WeChat or Alipay is preselected only when it is first in the
                                // list.
                                if (i == 0) rg_pay.check(R.id.rb_wechat);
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
                                if (i == 0) rg_pay.check(R.id.rb_alipay);
                            }
                            break;
                        case "balancepay":
                            if (walletItem == null) {
                                walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay_bond, null);
                                // tv_account is set only when a wallet row exists, so the balance
                                // request below runs only then.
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
                if (tv_account != null) {
                    OkUtil.get("/withdraw/driverWalletInfo", null, new JsonCallback<ResponseBean<AccountBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<AccountBean> t) {
                            tv_account.setText("剩余¥" + t.getData().getWallet_balance());
                        }
                    });
                }
                // The wallet row wins over any earlier preselection: for the aliases [alipay,
                // balancepay], alipay is checked at index 0, and then this line moves the
                // selection to the wallet.
                if (walletItem != null)
                    rg_pay.check(R.id.rb_wallet);
            }

            @Override
            protected void onError(Exception e) {
                // A MyException with status "2" is treated as already paid, so it posts event 308
                // and shows a success toast; status 346 is silent, and every other error falls
                // back to the default handling.
                if (e instanceof MyException){
                    ResponseBean bean= ((MyException) e).getErrorBean();
                    if ("2".equals(bean.status)) {
                        postEvent(new MessageEvent<>(308));
                        ToastUtil.show("成功");
                    }else if("346".equals(bean.status)) {
                        // 346 不提示错误
                    }
                    else {
                        super.onError(e);
                    }
                }else {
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
        // super.onBackPressed is never called, so back closes the screen only through the confirm
        // dialog and does nothing while activationFeeNo is empty.
        if (!TextUtils.isEmpty(activationFeeNo))
            showConfirm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the Adapay app while a payment is pending triggers an automatic status
        // query.
        if (payStatus == 1)
            getPayStatus();
    }

    private void showConfirm() {
        // Finishes only when the user confirms; cancel leaves the screen open.
        new XPopup.Builder(this)
                .asCustom(new SysTipDialog(DjPayActivationFeeActivity.this, new SysTipDialog.SelectListener() {
                    @Override
                    public void selectOK() {
                        finish();
                    }

                    @Override
                    public void cancel() {
                    }
                })).show();
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event 308 is the success signal posted by the payment paths above, so any success closes
        // this screen.
        if (event.getCode() == 308){
            finish();
        }
    }
}
