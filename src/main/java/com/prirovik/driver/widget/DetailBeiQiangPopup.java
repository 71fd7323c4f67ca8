/*
 * Centered popup that tells a driver an order was already taken. The message text depends on the
 * order's channel source and deposit flag. An upsell button appears according to the order's
 * display strategy and the logged-in user's type fields. Opening the popup sends one tracking
 * event, and the upsell button sends another before it notifies the listener and dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.LogUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class DetailBeiQiangPopup extends CenterPopupView {
    TextView tvText, tvSubmit;
    private Context context;
    OrderBean orderBean;

    public DetailBeiQiangPopup(Context context, OrderBean orderbean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.orderBean = orderbean;
    }

    SelectListener listener;

    @Override
    protected void onCreate() {
        super.onCreate();

        // Default message. The lines below may only replace it with the longer variant that adds a
        // second line.
        String str = "来迟一步，该订单已经被其他司机接单啦！";

        String channelSource = orderBean.getChannelSource();

        // The null check guards equals. For channel source "702" the code only logs and keeps the
        // default text. Any other source, including null, goes on to check the deposit flag.
        if(channelSource !=null && orderBean.getChannelSource().equals("702")){
            //外部渠道单
            LogUtils.e("外部渠道订单");
        }else {
            // Only flag values 1 and 2 switch to the longer message; every other value keeps the
            // default.
            switch (orderBean.getDriverEarnestFlag()){
                case 1:
                case 2:
                    str = "来迟一步，该订单已经被其他司机接单啦！\n若您已支付订金，平台将按原路退还";
                    break;
            }
        }

        tvText = findViewById(R.id.desc);
        tvText.setText(str);
        tvSubmit = findViewById(R.id.tv_ok);

        // The button is only ever made VISIBLE here, never hidden, so if neither branch shows it,
        // it keeps whatever visibility the layout gives it. With strategy 1, any msg_type other
        // than 1 shows it.
        if (1 == orderBean.getDisplayStrategy()){
            if (UserUtil.getInstance().getUserBean().getMsg_type() != 1) {
                tvSubmit.setText("立即成为钻石，抢单快人一步");
                tvSubmit.setVisibility(View.VISIBLE);
            }
        }else if (2 == orderBean.getDisplayStrategy()){
            // The flag is true for type 2 or 3 together with msg_type 3, or for type 1 with any
            // msg_type. For example, type 2 with msg_type 1 leaves it false, so the button is
            // shown.
            boolean isPClabelVisiable = false;
            if ((UserUtil.getInstance().getUserBean().getType() == 2 || UserUtil.getInstance().getUserBean().getType() == 3) && UserUtil.getInstance().getUserBean().getMsg_type() == 3) {
                isPClabelVisiable = true;
            } else {
                if (UserUtil.getInstance().getUserBean().getType() == 1){
                    isPClabelVisiable = true;
                }
            }

            if (!isPClabelVisiable){
                tvSubmit.setText("立即成为黄金，抢单快人一步");
                tvSubmit.setVisibility(View.VISIBLE);
            }
        }

        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The purchase-tap event is sent only for a logged-in user, with msg_type turned
                // into a string as its driverType. The listener is called and the popup dismissed
                // either way.
                if (UserUtil.getInstance().isLogin()){
                    String driverType = UserUtil.getInstance().getUserBean().getMsg_type() + "";
                    Map<String, String> mapTrack = new HashMap<>();
                    mapTrack.put("driverType", driverType);
                    PushEven.getInstance().pushEventName("display_strategy_order_buy_members", mapTrack);
                }

                if (listener != null) {
                    // Passes the order's display strategy, so the listener can tell which upsell
                    // was tapped.
                    listener.selectOK(orderBean.getDisplayStrategy());
                }
                dismiss();
            }
        });

        findViewById(R.id.tv_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.closeOk();
                }
                dismiss();
            }
        });

        // Impression event keyed by order number; it is sent on every call to onCreate, whether or
        // not the button was shown.
        Map<String, String> mapTrack = new HashMap<>();
        mapTrack.put("orderNo",orderBean.getOrderno());
        PushEven.getInstance().pushEventName("display_strategy_order",mapTrack);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_detail_tip1;
    }

    public interface SelectListener {
        void closeOk();

        void selectOK(int type);
    }
}
