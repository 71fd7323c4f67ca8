/*
 * Lets a driver pay a fine or an offline message fee for one order by Alipay, WeChat Pay or
 * account balance. initData picks one of two GET endpoints by whether the fine extra is empty,
 * keeps the returned PayFineBean and fills the totals; the confirm button then acts on the payType
 * last set by selectTab (1 Alipay, 2 WeChat, 3 balance). Alipay runs on a worker thread and
 * reports back through mHandler; balance payments and an Alipay result of 9000 post a MessageEvent
 * with code 308, which onEventComing answers by finishing. Back navigation asks for confirmation
 * once a bill has loaded.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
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
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.PayFineBean;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class PayFineActivity extends BaseActivity {

    /**
     * Order number, used by the offline message fee endpoints.
     */
    String orderNo = "";
    /**
     * Order id, used by the fine endpoints.
     */
    String orderId = "";
    String totalPrice = "";
    /**
     * Picks the branch in initData and in the balance case of onClick; the default is "0", which
     * is not empty, so a missing extra leads to the fine endpoints and only an explicit empty
     * string leads to the offline fee ones.
     */
    String fine = "";

    /**
     * Payment type chosen by selectTab; 0 until initData selects 1.
     */
    int payType;
    /**
     * Message code that marks an Alipay result handed from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.tvTitleStr)
    TextView tvTitleStr;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTechnoLogyFeeFine)
    TextView tvTechnoLogyFeeFine;
    @BindView(R.id.tvBlance)
    TextView tvBlance;

    @BindView(R.id.ivAliPay)
    ImageView ivAliPay;
    @BindView(R.id.ivWeChat)
    ImageView ivWeChat;
    @BindView(R.id.ivBlance)
    ImageView ivBlance;

    @BindView(R.id.llBody)
    LinearLayout llBody;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The getString defaults keep these fields non-null when the extras are absent.
        orderNo = bundle.getString("orderNo", "");
        orderId = bundle.getString("orderId", "");
        totalPrice = bundle.getString("totalPrice", "0");
        fine = bundle.getString("fine", "0");
        // Routes the title bar back button through onBackPressed so it gets the same confirmation
        // as the system back key.
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Once payFineBean is set the server has already produced a bill, so leaving asks for
        // confirmation first; before that the screen closes at once.
        if(payFineBean != null){
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("", "订单已生成，确定放弃付款吗？",
                            "再想想", "暂时放弃",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming leaves with RESULT_OK, the same result as leaving
                                    // before any bill loaded.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                }
                            }, false)
                    .show();
        }else{
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.tv_ok, R.id.llAliPay, R.id.llWeChat, R.id.llBlance})
    public void onClick(View view) {
        int id = view.getId();
        // The confirm button acts on the payment type picked earlier; the row clicks below only
        // change that choice.
        if (id == R.id.tv_ok) {
            switch (payType) {
                case 1:
                    // Hands the server-built Alipay order string straight to the SDK.
                    aliPay(payFineBean.getAlipayOrderString());
                    break;
                case 2:
                    if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                        // The WeChat order string is JSON parsed into the fields PayReq needs.
                        WeChatPay weChatPay = JsonUtil.toBean(payFineBean.getWxpayOrderString(), WeChatPay.class);
                        wechatPay(weChatPay);

                    } else {
                        ToastUtil.show("您未安装微信");
                    }
                    break;
                case 3:
                    // Uses the same fine test as initData, so the balance call hits the matching
                    // endpoint pair.
                    if(!TextUtils.isEmpty(fine)){
                        payFineByBalance();
                    }else{
                        payOfflineMsgFeeFineByBalance();
                    }

                    break;
            }
        } else if (id == R.id.llAliPay) {
            selectTab(1);
        } else if (id == R.id.llWeChat) {
            selectTab(2);
        } else if (id == R.id.llBlance) {
            selectTab(3);
        }
    }

    /**
     * Records the choice and resets all three indicators to unselected before marking one, so
     * exactly one shows selected for 1, 2 or 3 and none for any other value.
     */
    void selectTab(int payType) {
        this.payType = payType;
        ivAliPay.setImageResource(R.mipmap.ic_select_n);
        ivWeChat.setImageResource(R.mipmap.ic_select_n);
        ivBlance.setImageResource(R.mipmap.ic_select_n);
        switch (payType) {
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
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_fine;
    }

    @Override
    protected void initData() {
        // Loads the bill for one of the two modes; the views stay as laid out until a response
        // with data arrives.
        if(!TextUtils.isEmpty(fine)){
            payFine();
        }else{
            payOfflineMsgFeeFine();
        }
        // Defaults the choice to Alipay.
        selectTab(1);
    }

    /**
     * Bill from the server; null until a load succeeds, and its presence switches onBackPressed to
     * the confirmation dialog.
     */
    PayFineBean payFineBean;

    void payFine() {
        HashMap<String, Object> params = new HashMap<>();
        OkUtil.get("/api/driverFine/payFine/" + orderId, params, new JsonCallback<ResponseBean<PayFineBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayFineBean> responseBean) {
                // A null response or data leaves the body as it was and payFineBean null.
                if (responseBean != null && responseBean.getData() != null) {
                    llBody.setVisibility(View.VISIBLE);
                    payFineBean = responseBean.getData();
                    tvTitleStr.setText("总计");
                    tvTotalPrice.setText(payFineBean.getPayMoney());
                    tvBlance.setText("余额:" + payFineBean.getBalance() + "元");
                    // Shows the service fee and the fine separately; the total comes from payMoney
                    // as sent.
                    tvTechnoLogyFeeFine.setText("服务费:¥" + payFineBean.getMsgFee() + " 违规罚款:¥" + payFineBean.getFineMoney());
                }
            }
        });
    }

    void payFineByBalance() {
        HashMap<String, Object> params = new HashMap<>();
        OkUtil.get("/api/driverFine/payFineByBalance/" + orderId, params, new JsonCallback<ResponseBean<PayFineBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayFineBean> responseBean) {
                // Code 308 reaches onEventComing, which closes the screen.
                postEvent(new MessageEvent(308));
            }
        });
    }

    void payOfflineMsgFeeFine() {
        HashMap<String, Object> params = new HashMap<>();
        OkUtil.get("/api/driverFine/payOfflineMsgFeeFine/" + orderNo, params, new JsonCallback<ResponseBean<PayFineBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayFineBean> responseBean) {
                if (responseBean != null && responseBean.getData() != null) {
                    llBody.setVisibility(View.VISIBLE);
                    payFineBean = responseBean.getData();
                    tvTitleStr.setText("技术服务费");
                    tvTotalPrice.setText(payFineBean.getPayMoney());
                    tvBlance.setText("余额:" + payFineBean.getBalance() + "元");
                    // The offline fee has no breakdown, so the detail line is cleared.
                    tvTechnoLogyFeeFine.setText("");
                }
            }
        });
    }

    void payOfflineMsgFeeFineByBalance() {
        HashMap<String, Object> params = new HashMap<>();
        OkUtil.get("/api/driverFine/payOfflineMsgFeeFineByBalance/" + orderNo, params, new JsonCallback<ResponseBean<PayFineBean>>() {
            @Override
            public void onSuccess(ResponseBean<PayFineBean> responseBean) {
                postEvent(new MessageEvent(308));
            }
        });
    }


    /**
     * Copies each field of the server's prepay data into a PayReq and sends it through an API made
     * with the same app id; the outcome is not handled in this class.
     */
    private void wechatPay(WeChatPay weChatPay) {
        PayReq req = new PayReq();
        req.appId = weChatPay.getAppid();
        req.partnerId = weChatPay.getPartnerid();
        req.prepayId = weChatPay.getPrepayid();
        req.nonceStr = weChatPay.getNoncestr();
        // PayReq takes the timestamp as a string.
        req.timeStamp = String.valueOf(weChatPay.getTimestamp());
        req.packageValue =  weChatPay.getPackageX();
        req.sign = weChatPay.getSign();
        req.extData = "";
        IWXAPI api = WXAPIFactory.createWXAPI(this, weChatPay.getAppid());
        api.sendReq(req);
    }

    /**
     * 支付宝支付业务
     */
    private void aliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread and its result
        // map goes back in a Message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) mContext);
                // 调用支付接口，获取支付结果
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
     * Created with the no-argument constructor while the activity is built, so messages are
     * handled on the main thread, where toasts and events can be posted.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // The pay thread sets obj to the map returned by payV2.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                LogUtil.d(payResult.toString());
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    AliPayResp payResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);

                    postEvent(new MessageEvent(308));

                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtil.show("取消支付");
                } else {
                    // Any other status is shown with its code and logged.
                    ToastUtil.show("支付失败，错误码：" + resultStatus);
                    LogUtil.e(payResult.toString());
                }
            }
        }
    };

    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        // Payment success from any path ends here and closes the screen.
        if (messageEvent.getCode() == 308) {
            finish();
        }
    }
}
