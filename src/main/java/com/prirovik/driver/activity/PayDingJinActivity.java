/*
 * Shows a payment screen for an order, lets the user pick one of three payment routes and starts
 * the chosen one. initView fills the screen from two Serializable extras, initData preselects the
 * first route, and the confirm button dispatches on payType. The Alipay result comes back through
 * mHandler, while the balance route goes through a password screen and then a server call. Both of
 * those successes post event 308, and onEventComing answers that event by sending an IM text to
 * the customer and closing the screen.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.PayDingJinBean;
import com.prirovik.driver.bean.PayFineByBalanceBean;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class PayDingJinActivity extends BaseActivity {

    /**
     * The what code for the Alipay result message; mHandler acts only on messages that carry it.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.tvTitleStr)
    TextView tvTitleStr;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvBlance)
    TextView tvBlance;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.ivAliPay)
    ImageView ivAliPay;
    @BindView(R.id.ivWeChat)
    ImageView ivWeChat;
    @BindView(R.id.ivBlance)
    ImageView ivBlance;
    @BindView(R.id.llBody)
    LinearLayout llBody;


    /**
     * Holds the payment options: index 0 gives the WeChat pay string, index 1 the Alipay string
     * and index 2 the balance, so the list needs at least three entries.
     */
    PayDingJinBean payFineBean;
    OrderBean orderBean;

    /**
     * The selected route, set only by selectTab; it stays 0 until initData runs, and while it is 0
     * the confirm button does nothing.
     */
    int payType;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Both extras are read without a null check, so the starting intent must supply them.
        payFineBean = (PayDingJinBean) extras.getSerializable("payFineBean");
        orderBean = (OrderBean) extras.getSerializable("orderBean");
        llBody.setVisibility(View.VISIBLE);
        tvBlance.setText("余额:" + payFineBean.getPayInfoList().get(2).getBalance() + "元");

//        0没有订金
//        1司机
//        2发单方

        int DJNum = orderBean.getDriverEarnestFlag();
        // Flag 1 and flag 2 each pick an explanation sentence; 0 or any other value clears the
        // text.
        switch (DJNum) {
            case 1:
                tvStr.setText("此订金将转入平台保障账户，订单完成后转入“司机”的账户中");
                break;
            case 2:
                tvStr.setText("此订金将转入平台保障账户，订单完成后转入“发单方”的账户中");
                break;
            case 0:
            default:
                tvStr.setText("");
                break;
        }
        tvTotalPrice.setText(orderBean.getDriverEarnestMoney());

        // Sends the title bar back arrow through onBackPressed, so it shows the same confirm
        // dialog as the system back key.
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // When payment data is present, leaving needs confirmation. The cancel listener is empty,
        // so choosing it only closes the dialog and the screen stays. Both ways out set RESULT_OK
        // before finishing, so the caller cannot tell an abandoned payment from a plain close by
        // the result code.
        if (payFineBean != null)
            new XPopup.Builder(PayDingJinActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("", "订单已生成，确定放弃付款吗？", "再想想", "暂时放弃", new OnConfirmListener() {
                        public void onConfirm() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, new OnCancelListener() {
                        public void onCancel() {

                        }
                    }, false)
                    .show();
        else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_ding_jin;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Does nothing unless Tencent IM is enabled and orderBean exists. The text comes from the app
     * config once it is loaded, and otherwise from the built-in fallback. Both callbacks are
     * empty, so a failed send is neither retried nor reported.
     */
    private void sendOK() {
        if (AppConfigUtil.getInstance().enableTencentIM()) {
            if (orderBean != null) {
                String msg = AppConfigUtil.getInstance().isConfigOk() ?
                        AppConfigUtil.getInstance().getConfig().getDriver_pick_msg_notice().getConfigValue() : "您好, 我已接了您的单,请确认您的出发地是否准确!";
                V2TIMManager.getInstance().sendC2CTextMessage(
                        msg,
                        orderBean.getCustomerIMUserId(),

                        new V2TIMValueCallback<V2TIMMessage>() {

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {

                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
            }
        }
    }


    /**
     * The three row clicks only change the selection; the tv_ok click acts on whatever payType
     * holds at that moment.
     */
    @OnClick({R.id.tv_ok, R.id.llAliPay, R.id.llWeChat, R.id.llBlance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                switch (payType) {
                    // 1 支付宝支付
                    // 2 微信支付
                    // 3 余额支付（先校验二级密码）
                    case 1:
                        aliPay(payFineBean.getPayInfoList().get(1).getPayString());
                        break;
                    case 2:
                        // Checks that WeChat is installed before it parses the pay string at index
                        // 0 into WeChatPay and sends it; if it is missing, only a toast is shown.
                        if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                            WeChatPay wechatPay = JsonUtil.toBean(payFineBean.getPayInfoList().get(0).getPayString(), WeChatPay.class);
                            wechatPay(wechatPay);
                        } else {
                            ToastUtil.show("您未安装微信");
                        }
                        break;
                    case 3:
                        // Balance payment does not charge here. It opens the password screen with
                        // request code 1, and the charge happens in onActivityResult once that
                        // screen returns RESULT_OK.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("verifySecPSWD", true);
                        ActivityRouter.startActivityForResult((Activity) mContext, SecPswdOldActivity.class, 1, bundle);
                        break;
                }

                break;
            case R.id.llAliPay:
                selectTab(1);
                break;
            case R.id.llWeChat:
                selectTab(2);
                break;
            case R.id.llBlance:
                selectTab(3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the user backing out of the password screen, skips the
        // balance charge.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    payFineByBalance();
                    break;
            }
        }
    }

    /**
     * Resets all three icons first, so exactly one shows as selected for an index of 1 to 3. An
     * index outside that range leaves none selected and makes the confirm button do nothing.
     */
    void selectTab(int index) {
        payType = index;
        ivAliPay.setImageResource(R.mipmap.ic_select_n);
        ivWeChat.setImageResource(R.mipmap.ic_select_n);
        ivBlance.setImageResource(R.mipmap.ic_select_n);
        switch (index) {
            case 1:
                ivAliPay.setImageResource(R.mipmap.ic_select_s);
                break;
            case 2:
                ivWeChat.setImageResource(R.mipmap.ic_select_s);
                break;
            case 3:
                ivBlance.setImageResource(R.mipmap.ic_select_s);
                break;

        }
    }

    @Override
    protected void initData() {
        // Preselects route 1 so the confirm button works even if the user never taps a row.
        selectTab(1);
    }

    /**
     * Posts an empty parameter map and identifies the order only by the order number in the path.
     * Only the success callback is overridden, so the screen stays open when the call fails, and
     * the response body is not read.
     */
    void payFineByBalance() {
        HashMap<String, Object> params = new HashMap<>();

        OkUtil.post("/api/driverEarnest/pickOrderByBalance/V2/" + orderBean.getOrderno(), params, new JsonCallback<ResponseBean<PayFineByBalanceBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayFineByBalanceBean> bean) {
                postEvent(new MessageEvent<>(308));
            }
        });
    }

    /**
     * Starts the WeChat payment with the given prepay data.
     */
    private void wechatPay(WeChatPay wPay) {
        // Copies each prepay field from the server response into the request; the numeric
        // timestamp is converted to a string because PayReq holds it as text.
        PayReq request = new PayReq();
        request.appId = wPay.getAppid();
        request.partnerId = wPay.getPartnerid();
        request.prepayId = wPay.getPrepayid();
        request.nonceStr = wPay.getNoncestr();
        request.timeStamp = String.valueOf(wPay.getTimestamp());
        request.packageValue = wPay.getPackageX();
        request.sign = wPay.getSign();
        request.extData = "";
        // The API object is created with the appid from the same response, so the request is sent
        // under that app id.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wPay.getAppid());
        msgApi.sendReq(request);

    }

    /**
     * Starts the Alipay payment on a background thread and posts the result to mHandler.
     */
    private void aliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands the result
        // map to mHandler instead of touching views from that thread.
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

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built without an explicit looper while the activity is constructed, so handleMessage runs on
     * the thread that created the activity, where it can show toasts and post events.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    LogUtil.d(payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        AliPayResp aliPayResult = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        // Uses the same event code as the balance route, so both successes end in
                        // onEventComing.
                        postEvent(new MessageEvent<>(308));
                    } else {
                        // 6001 为用户取消支付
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
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        int code = event.getCode();
        // Any event with code 308 sends the IM notice and closes the screen, whichever route
        // posted it; unlike onBackPressed, no result is set before finish.
        if (code == 308) {
            sendOK();
            finish();
        }
    }
}
