/*
 * Shows an order price and three payment choices (WeChat, Alipay, wallet balance), sends the
 * chosen choice to the server, and passes the returned order data to the matching payment SDK.
 * Every success path posts MessageEvent 308, and onEventComing handles it by recording the result,
 * uploading the collected events and closing the screen. For Alipay channel 2, payStatus and
 * adapayOrderNo are set before the app is left, so onResume can ask the server for the status when
 * the user comes back. User actions pile up as JSON objects in jsonArray, which pushEven uploads
 * when the user gives up, the app goes to the background, or payment succeeds.
 */
package com.prirovik.driver.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AccountBean;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.DecidePswd;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.PayString;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.utils.HuiPayUtils;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayMyActivity extends BaseActivity {

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * These rows are inflated at runtime and added to rg_pay in initData; the null checks there
     * keep a second initData call from adding them twice.
     */
    View wechatItem;
    View aliItem;
    View walletItem;
    TextView tv_account;

    /**
     * Tags the Alipay result message that aliPay's worker thread sends to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * price and balance stay as strings and are parsed to double only for the wallet comparison in
     * pay().
     */
    String price;
    String svipid;
    String balance;

    @BindView(R.id.ll_pay_status)
    LinearLayout ll_pay_status;

    @BindView(R.id.iv_pay_status)
    ImageView iv_pay_status;

    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;

    /**
     * Starts empty, is replaced by the array passed in the "even" extra, gains one object per
     * setEven call, and is reset only after a successful upload.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Set only for Alipay channel 2 orders; getPayStatus appends it to the query path, so a query
     * made before such an order uses an empty number.
     */
    String adapayOrderNo = "";
    /**
     * Only the value 1 changes behavior: onResume then queries automatically, and getPayStatus
     * holds back its "not found" toast on that query.
     */
    int payStatus = 0;//0 准备支付 1 支付中 2 未查到结果 3 支付成功

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in aliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    LogUtil.d(payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        AliPayResp result = JsonUtil.toBean(payResult.getResult(),AliPayResp.class);
                        ToastUtil.show("支付成功");
                        postEvent(new MessageEvent<String>(308));
                    } else {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultInfo, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            ToastUtil.show("支付失败，错误码：" + resultInfo);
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
    protected int getLayoutId() {
        return R.layout.activity_paymy;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // svipid is sent as the order id. If the "even" extra cannot be parsed, the exception is
        // printed and jsonArray keeps its empty starting array.
        svipid = extras.getString("svipid", "");
        price = extras.getString("price", "");
        String even = extras.getString("even", "");
        try {
            jsonArray = new JSONArray(even);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        tv_price.setText(price);

        // The WeChat row is added first and checked by default, so a payment method is already
        // selected when the screen opens.
        if (wechatItem == null) {
            wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
            wechatItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rg_pay.check(R.id.rb_wechat);
                }
            });
            // Each row is 44dp tall, converted to pixels; tapping anywhere on the row checks the
            // radio button inside its inflated layout.
            rg_pay.addView(wechatItem, ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));
            rg_pay.check(R.id.rb_wechat);
        }
        if (aliItem == null) {
            aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
            aliItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rg_pay.check(R.id.rb_alipay);
                }
            });
            rg_pay.addView(aliItem, ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));
        }

        if (walletItem == null) {
            walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
            tv_account = walletItem.findViewById(R.id.tv_account);
            walletItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rg_pay.check(R.id.rb_wallet);
                }
            });
            rg_pay.addView(walletItem, ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(mContext, 44));
            // The balance is fetched once, when the wallet row is created; until the reply
            // arrives, balance is null and choosing the wallet reports that funds are too low.
            getWallet();
        }
    }

    @Override
    protected void onTitleListener(View v, int position, String text) {
        // The title bar item at position 2 goes through onBackPressed, so it shows the same
        // give-up confirmation as the back key.
        if (position == 2) {
            onBackPressed();
        }
    }

    //余额
    private void getWallet() {
        HashMap<String, String> params = new HashMap<>();
        OkUtil.get("/withdraw/driverWalletInfo", params, new JsonCallback<ResponseBean<AccountBean>>() {
            @Override
            public void onSuccess(ResponseBean<AccountBean> responseBean) {
                // Kept for the comparison in pay() and shown with a yen prefix.
                balance = responseBean.getData().getWallet_balance();
                tv_account.setText("剩余¥" + balance);
            }
        });
    }

    @OnClick({R.id.tv_pay, R.id.tv_pay_cancel, R.id.tv_pay_already})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // pay() runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    pay();
                }
                break;
            case R.id.tv_pay_cancel:
                finish();
                break;
            case R.id.tv_pay_already:
                // Lets the user ask again for the Adapay order status by hand.
                getPayStatus();
                break;
            default:
                break;
        }
    }

    private void pay() {
        // A confirm_payment event is recorded on every attempt, before any check, even when WeChat
        // is missing or the balance is too low.
        setEven("confirm_payment","");
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            submitOrderPay(3);
        }else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            // Example: balance "30.00" and price "25.00" give 30.0 >= 25.0, so decide() runs; with
            // balance still null, "余额不足" is shown.
            if (balance != null && Double.parseDouble(balance) >= Double.parseDouble(price)){
                decide();
            }else{
                ToastUtil.show("余额不足");
            }
        }
    }

    /**
     * Any non-empty suc adds the key isSuccess with the fixed value "isSuccess", so the "1" from
     * success and the "2" from a failed query produce the same entry.
     */
    private void setEven(String type, String suc) {
        Map<String, Object> even = new HashMap<>();
        even.put("eventType", type);
        even.put("operationPage", "payment");
        if (!TextUtils.isEmpty(suc)) {
            even.put("isSuccess", "isSuccess");
        }
        jsonArray.put(new JSONObject(even));
    }

    /**
     * Does nothing when the user is logged out or nothing has been collected; otherwise it wraps
     * the events with app type, user type and user id.
     */
    private void pushEven() {
        if (!UserUtil.getInstance().isLogin())
            return;

        try {
            if (jsonArray.length() > 0) {

                JSONObject para = new JSONObject();
                para.put("appType", "2");
                para.put("userType", "2");
                para.put("eventType", "buy_svip");
                para.put("userId", UserUtil.getInstance().getUserBean().getUserid());
                para.put("data", jsonArray);

                PostRequest<ResponseBean<String>> post =
                        OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag("buy_svip");
                post.upJson(para).execute(new EvenCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> responseBean) {
                        // The array is cleared only after the server accepts it, so a failed
                        // upload keeps the events for a later push.
                        jsonArray = new JSONArray();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //判断是否需要设置二级密码
    private void decide() {
        HashMap<String, String> params = new HashMap<>();
        OkUtil.post("/api/user/decideSecondaryPassword", params, new JsonCallback<ResponseBean<DecidePswd>>() {
            @Override
            public void onSuccess(ResponseBean<DecidePswd> responseBean) {
                // "setSecondaryPassword" means no password is set yet; this route does not use
                // request code 1, so onActivityResult will not submit the wallet order from it.
                if (responseBean.getData().getType().equals("setSecondaryPassword")) {
                    //没有就去设置密码
                    Bundle bundle = new Bundle();
                    bundle.putInt("action", 407);
                    ActivityRouter.startActivity(mContext, SecPswdSetActivity.class, bundle);
                } else {
                    //已设置就去验证
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("verifySecPSWD", true);
                    // Request code 1 is the one onActivityResult checks; a RESULT_OK reply there
                    // submits the balance order.
                    ActivityRouter.startActivityForResult((Activity) mContext, SecPswdOldActivity.class, 1, bundle);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful password check submits payType 1; a cancelled or failed check does
        // nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            submitOrderPay(1);
        }
    }

    //type 1二级密码(余额) 2微信 3支付宝
    private void submitOrderPay(final int payType) {
        Map<String, String> params = new HashMap<>();
        params.put("id", svipid);
        params.put("paytype", String.valueOf(payType));
        // alipayChannel is always sent as "2"; the channel in the server's reply decides which
        // Alipay flow runs.
        params.put("alipayChannel", "2");
        OkUtil.post("/withdraw/svipBuySave", params, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public void onSuccess(ResponseBean<PayString> response) {
                if (payType == 2) {
                    // wxpayOrderString is itself JSON, parsed into WeChatPay so its fields can
                    // fill a PayReq.
                    wechatPay(JsonUtil.toBean(response.getData().getWxpayOrderString(), WeChatPay.class));
                } else if (payType == 3) {
                    // Channel 1 runs the Alipay SDK directly and its result comes back through
                    // mHandler; channel 2 goes through HuiPayUtils, and its result is learned by
                    // querying when the user returns. Any other channel value does nothing.
                    if (response.getData().getAlipayChannel() == 1) {
                        aliPay(response.getData().getAlipayOrderString());
                    } else if (response.getData().getAlipayChannel() == 2) {
                        // Must be set before HuiPayUtils leaves the app, so the next onResume
                        // queries the order.
                        payStatus = 1;
                        adapayOrderNo = response.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(mContext, response.getData().getAdapayAlipayOrderString());
                    }
                } else if (payType == 1) {
                    // The balance payment counts as done only when getBalancePay is "1"; any other
                    // value shows nothing and leaves the screen open.
                    if ("1".equals(response.getData().getBalancePay())) {
                        ToastUtil.show("支付成功");
                        postEvent(new MessageEvent<String>(308));
                    }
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
        // Copies the server-signed order fields into the request unchanged, except that the
        // timestamp is turned into a string.
        PayReq req = new PayReq();
        req.appId = weChatPay.getAppid();
        req.partnerId = weChatPay.getPartnerid();
        req.prepayId = weChatPay.getPrepayid();
        req.nonceStr = weChatPay.getNoncestr();
        req.timeStamp = String.valueOf(weChatPay.getTimestamp());
        req.packageValue = weChatPay.getPackageX();
        req.sign = weChatPay.getSign();
        req.extData = "";
        // The API object is created on each call, using the app id from the server's reply.
        IWXAPI api = WXAPIFactory.createWXAPI(this, weChatPay.getAppid());
        api.sendReq(req);
    }

    //支付宝支付
    private void aliPay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMyActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why this runs on its own
                // thread and hands the result back through mHandler.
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

    //获取支付状态
    private void getPayStatus() {
        // The order number goes in the path, and no parameters are sent.
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                // Only "succeeded" counts as paid. Any other reply shows the status panel, sets
                // payStatus to 2 so onResume stops querying, and records a failed confirm_payment
                // event.
                if ("succeeded".equals(response.getData())) {
                    ToastUtil.show("支付成功");
                    payStatus = 3;
                    postEvent(new MessageEvent<String>(308));
                } else {
                    ll_pay_status.setVisibility(View.VISIBLE);
                    if (payStatus != 1)
                        ToastUtil.show("未查询到支付结果");
                    payStatus = 2;
                    setEven("confirm_payment","2");
                }
            }

            @Override
            protected void onError(Exception e) {
                // An error shows the panel but leaves payStatus as it was, so a value of 1 makes
                // the next onResume query again.
                ll_pay_status.setVisibility(View.VISIBLE);
                super.onError(e);
            }
        });
    }

    //确认对话框
    private void showConfirm() {

        // The 是 button records switch_page, uploads the events and closes the screen; 否 only
        // dismisses the dialog.
        ConfirmPopupView popupView = new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm("", "是否放弃支付？",
                        "否", "是",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                setEven("switch_page","");
                                pushEven();
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false);
        popupView.show();
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; it always asks for confirmation first.
        showConfirm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an Alipay channel 2 payment in progress triggers a query here; the reply moves
        // payStatus to 2 or 3, so the query repeats only after an error.
        if (payStatus == 1)
            getPayStatus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events are uploaded here only when the whole app has gone to the background and
        // something has been collected; stopping for any other reason sends nothing.
        if (AppConfigUtil.getInstance().isBackground()&& jsonArray.length() > 0) {
            setEven("hang_up_app","");
            pushEven();
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Since useEventBus returns true, this screen receives the 308 it posts itself from all
        // three success paths; it records the success and uploads the events before closing.
        if (event.getCode() == 308) {
            setEven("payment_result","1");
            pushEven();
            finish();
        }
    }
}
