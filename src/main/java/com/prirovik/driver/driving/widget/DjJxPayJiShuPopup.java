/*
 * Shows a centered popup where the driver picks a payment channel for an order and submits the
 * payment. onCreate fills the price and channel list from the given OrderPayDriverShowBean and
 * preselects the first channel. The submit button runs pay, which reads the selected channel and
 * posts orderPayDriverCommit. The response either sends a WeChat request, runs Alipay on a
 * background thread with the result returned through mHandler, or counts channel 1 as paid at
 * once. Channel 1 success and Alipay status 9000 post MessageEvent 308, which this popup receives
 * itself to post 311 and dismiss; it registers with EventBus in onCreate and unregisters in
 * onDismiss.
 */
package com.prirovik.driver.driving.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.prirovik.driver.adapter.PayChannelAdapter;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.PayString;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.driving.bean.OrderPayDriverShowBean;
import com.prirovik.driver.utils.HttpConst;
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

public class DjJxPayJiShuPopup extends CenterPopupView {
    /**
     * Tag for the Alipay result message, so that handleMessage can pick it out from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    TextView tvSubmit;
    TextView tv_price;
    RecyclerView recyclerView;
    TextView tv_account;
    String orderno;
    String adapayOrderNo = "";
    int payStatus = 0;
    String couponId;
    private Context context;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the popup. This lets
     * the Alipay result computed on the worker thread in aliPay be handled back on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned in aliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    Log.e("123456",payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        EventBus.getDefault().post(new MessageEvent(308));

                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            // 其他值视为支付失败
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
    /**
     * Shared by the adapter, the item click listener and pay(). The chosen channel is held only in
     * each bean's select flag.
     */
    List<OrderPayDriverShowBean.PayChannelListDTO> payBeanList;

    String price = "";
    String balance = "0";
    OrderPayDriverShowBean orderPayDriverShowBean;

    /**
     * Only stores the arguments, because the views do not exist until onCreate. orderno and
     * couponId are sent to the server unchanged.
     */
    public DjJxPayJiShuPopup(@NonNull Context context, String orderno, String couponId, OrderPayDriverShowBean orderPayDriverShowBean) {
        super(context);
        this.context = context;
        this.orderno = orderno;
        this.couponId = couponId;
        this.orderPayDriverShowBean = orderPayDriverShowBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Lets onMessageEvent receive the 308 success event while the popup is shown. It is paired
        // with the unregister in onDismiss.
        EventBus.getDefault().register(this);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        tv_price = (TextView) findViewById(R.id.tv_price);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_account = (TextView) findViewById(R.id.tv_account);
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pay runs only when ClickUtils.isFastClick() returns true.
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


        price = orderPayDriverShowBean.getPrice();
        tv_price.setText(Arith.myformat(price, 2));

        // If the list is empty, nothing is preselected, and pay() later finds payType 0 and does
        // nothing.
        payBeanList = orderPayDriverShowBean.getPayChannelList();
        if (!payBeanList.isEmpty()) {
            payBeanList.get(0).setSelect(true);
        }
        PayChannelAdapter payChannelAdapter = new PayChannelAdapter(payBeanList);
        payChannelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (OrderPayDriverShowBean.PayChannelListDTO bean : payBeanList) {
                    bean.setSelect(false);
                }
                payBeanList.get(position).setSelect(true);
                payChannelAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(payChannelAdapter);
        payChannelAdapter.notifyDataSetChanged();
    }


    /**
     * payType is the payChannel of the first selected bean, or 0 if none is selected. For example,
     * if the selected bean has payChannel 3, this calls submitOrderPay(3). Channel 2 additionally
     * requires WeChat to be installed, and values other than 1, 2 and 3 are ignored.
     */
    private void pay() {

        int payType = 0;
        for (OrderPayDriverShowBean.PayChannelListDTO bean : payBeanList) {
            if (bean.isSelect()) {
                payType = bean.getPayChannel();
                break;
            }
        }
        if (payType == 1) {
            submitOrderPay(1);
        } else if (payType == 2) {
            if (WeChatUtils.isWeChatAppInstalled(context)) {
                submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (payType == 3) {
            submitOrderPay(3);
        }


    }

    /**
     * Sends the order number, coupon, chosen channel and a fixed payType of "105". payType is
     * final so the callback can branch on the channel that was submitted.
     */
    private void submitOrderPay(final int payType) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderno);
        params.put("couponId", couponId);
        params.put("payChannel", String.valueOf(payType));
        params.put("payType", "105");
        OkUtil.post(HttpConst.orderPayDriverCommit, params, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public Context showLoadingDialog() {
                return context;
            }

            @Override
            public void onSuccess(ResponseBean<PayString> bean) {
                // For channel 2, the response holds a WeChat order as a JSON string, which is
                // parsed into WeChatPay. For channel 3, it holds an Alipay order string. Channel 1
                // needs no client step, so success is announced right away.
                if (payType == 2) {
                    WeChatPay weChatPay = JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class);
                    wechatPay(weChatPay);
                } else if (payType == 3) {
                    aliPay(bean.getData().getAlipayOrderString());
                } else if (payType == 1) {
                    ToastUtil.show("支付成功");
                    EventBus.getDefault().post(new MessageEvent(308));
                } else {
                    ToastUtil.show(bean.getMsg());
                }
            }
        });
    }


    /**
     * Copies the server-provided fields into a PayReq, with the timestamp converted to a string.
     * It then hands the request to the WeChat app through an IWXAPI created for the same appid. No
     * result is handled here.
     */
    private void wechatPay(WeChatPay weChatPay) {
        PayReq request = new PayReq();
        request.appId = weChatPay.getAppid();
        request.partnerId = weChatPay.getPartnerid();
        request.prepayId = weChatPay.getPrepayid();
        request.nonceStr = weChatPay.getNoncestr();
        request.timeStamp = String.valueOf(weChatPay.getTimestamp());
        request.packageValue = weChatPay.getPackageX();
        request.sign = weChatPay.getSign();
        request.extData = "";
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, weChatPay.getAppid());
        msgApi.sendReq(request);
    }

    /**
     * payV2 blocks until payment ends, so it runs on a new thread. Casting context to Activity
     * requires that the popup was built with an Activity; otherwise the cast fails on that thread.
     */
    private void aliPay(String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // The result Map travels in obj, and the SDK_PAY_FLAG tag lets handleMessage
                // recognize it.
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


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_jx_popup_payjishu_dj;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 308:
                EventBus.getDefault().post(new MessageEvent(311, 0));
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Stops a closed popup from receiving further events.
        EventBus.getDefault().unregister(this);
    }

}
