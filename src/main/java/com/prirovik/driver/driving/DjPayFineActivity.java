/*
 * Shows and pays a charge tied to one violationId. initData picks one of two loaders by
 * payInterface. Each loader posts to a server endpoint, stores the returned DjPayFineBean in
 * payFineBean, fills the amount and tip views, and rebuilds the payment channel list. The fine
 * checkbox flips isSelectFine and reloads with isPayFine 0 or 1, so payFineBean holds whatever the
 * last successful load returned. The confirm button sends that bean's payMoney and the chosen
 * payChannel to a pay endpoint, and toPay hands the returned order to Alipay, WeChat or balance
 * settlement. A successful payment arrives as event code 308, which closes the screen.
 */
package com.prirovik.driver.driving;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AliPayResp;
import com.prirovik.driver.bean.PayChannelListDTO;
import com.prirovik.driver.bean.PayResult;
import com.prirovik.driver.bean.WeChatPay;
import com.prirovik.driver.driving.adapter.DjPayChannelAdapter;
import com.prirovik.driver.driving.bean.DjPayFineBean;
import com.prirovik.driver.driving.bean.ValetShowFineBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DjPayFineActivity extends BaseActivity {
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.ivSelectFine)
    ImageView ivSelectFine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.llBody)
    LinearLayout llBody;
    @BindView(R.id.tvTechnoLogyFeeFine)
    TextView tvTechnoLogyFeeFine;
    @BindView(R.id.tvFine)
    TextView tvFine;
    @BindView(R.id.llFine)
    LinearLayout llFine;
    @BindView(R.id.vTip)
    View vTip;
    @BindView(R.id.llTip)
    ConstraintLayout llTip;
    @BindView(R.id.ivStr)
    ImageView ivStr;
    @BindView(R.id.ivImg)
    ImageView ivImg;

    /**
     * orderNo, orderId and totalPrice are not sent by any request here; they are only forwarded in
     * the bundle that the clickable link in initStr passes to a fresh copy of this screen.
     */
    String orderNo = "";
    String orderId = "";
    String totalPrice = "";
    String fine = "";
    String payInterface = "";
    String violationTypeCode = "";
    String violationId = "";

    /**
     * This list is the same instance the adapter was built with, so setPayChannelList refills it
     * in place with clear/addAll rather than replacing it; a new list would leave the adapter
     * showing the old one.
     */
    List<PayChannelListDTO> payChannelList = new ArrayList<>();

    DjPayChannelAdapter djPayChannelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_pay_fine;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Every key falls back to a default, so a missing extra gives "" (or "0" for the amounts)
        // rather than null, and the later payInterface.equals("4") calls cannot hit a null
        // receiver.
        orderNo = bundle.getString("orderNo", "");
        orderId = bundle.getString("orderId", "");
        totalPrice = bundle.getString("totalPrice", "0");
        fine = bundle.getString("fine", "0");
        payInterface = bundle.getString("payInterface", "");
        violationId=bundle.getString("violationId", "");
        violationTypeCode=bundle.getString("violationTypeCode", "");
        LogUtils.e("payInterface: " + payInterface + "  violationTypeCode: "+violationTypeCode +" violationId: "+violationId);

        // The back arrow in the title bar is sent through onBackPressed, so it gets the same
        // leave-without-paying confirmation as the system back key.
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            // This field is volatile so the double-checked lazy setup in onClick publishes a fully
            // configured join point to other threads; it is built once per listener and reused on
            // later clicks.
            private volatile AndroidAopJoinPoint onClick$$ede5b365d700fc08b1ec30e882c0b56e$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$ede5b365d700fc08b1ec30e882c0b56e$$AndroidAOP")
            public final void onClick$$ede5b365d700fc08b1ec30e882c0b56e$$AndroidAOP(View v) {
                onBackPressed();
            }

            // Click is routed through the AOP join point so the tracking cut runs before the original body
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking: the outer null test skips the lock on later clicks,
                    // and the inner test stops two threads from both building a join point.
                    if (onClick$$ede5b365d700fc08b1ec30e882c0b56e$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$ede5b365d700fc08b1ec30e882c0b56e$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_DjPayFineActivity$1$Invoke69b02c8b826f810dc32084bcb768de31",
                                        getClass(), "onClick",
                                        "onClick$$ede5b365d700fc08b1ec30e882c0b56e$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$ede5b365d700fc08b1ec30e882c0b56e$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The click's View is packed as the only element of the argument array,
                    // matching the single View.class argument class registered above.
                    onClick$$ede5b365d700fc08b1ec30e882c0b56e$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Casting to the type variable T lets a checked Throwable leave onClick unwrapped and
            // undeclared. The declared RuntimeException return value only gives the caller's throw
            // statement a type and is never actually returned.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // The adapter is bound to the list while it is still empty; rows appear only after a
        // loader calls setPayChannelList.
        djPayChannelAdapter = new DjPayChannelAdapter(payChannelList);
        recyclerView.addItemDecoration(Divider.builder().color(Color.parseColor("#D9D9D9")).height(1).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(djPayChannelAdapter);

        djPayChannelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps exactly one channel selected and records it in payChannel so reloads keep
                // the choice.
                for (PayChannelListDTO payChannelListDTO : payChannelList) {
                    payChannelListDTO.setSelected(false);
                }
                payChannelList.get(position).setSelected(true);
                payChannel = payChannelList.get(position).getPayChannel();
                djPayChannelAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // payFineBean is set only by a successful load, so the confirmation dialog appears only
        // once page data has arrived. Before that, back closes the screen at once.
        if (payFineBean != null) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("", "订单已生成，确定放弃付款吗？"
                            , "再想想", "暂时放弃", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Both exits return RESULT_OK to the caller. Cancelling the
                                    // dialog has an empty handler, so the user simply stays on the
                                    // page.
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }, false)
                    .show();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Three views are bound here: the pay button, the fine checkbox image and the customer service
     * entry.
     */
    @OnClick({R.id.tv_ok,
            R.id.ivSelectFine,
            R.id.tv_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    // Takes the first row marked selected. If none is marked, payChannel keeps its
                    // earlier value, which may still be 0.
                    for (PayChannelListDTO payChannelListDTO : payChannelList) {
                        if (payChannelListDTO.isSelected()) {
                            payChannel = payChannelListDTO.getPayChannel();
                            break;
                        }
                    }
                    // payInterface "4" pays through the violation-fine endpoint; any other value
                    // pays through the service-fee endpoint, with isPayFine taken from the
                    // checkbox.
                    if (payInterface.equals("4")) {
                        valetPayFine();
                    } else {
                        if (isSelectFine) {
                            valetPayMsg("1");
                        } else {
                            valetPayMsg("0");
                        }
                    }
                }
                break;
            case R.id.ivSelectFine:
                // Each toggle swaps the icon and reloads page data with the matching isPayFine
                // flag. Because payMoney is read from the reloaded bean, the amount sent on
                // payment follows the checkbox.
                if (isSelectFine) {
                    isSelectFine = false;
                    ivSelectFine.setImageResource(R.mipmap.ic_select_n);
                    payOfflineMsgFeeFine();
                } else {
                    isSelectFine = true;
                    ivSelectFine.setImageResource(R.mipmap.ic_select_s);
                    payOfflineMsgFeeFineAndFine();
                }
                break;
            case R.id.tv_service:
                // Customer service opens only for a logged-in user; otherwise the one-key login
                // flow starts.
                if (UserUtil.getInstance().isLogin()) {
                    ServiceUtil.initYKF();
                } else {
                    OneKeyLoginUtil.getInstance(this).init();
                }
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // This is the same payInterface test as the pay button, so a screen loaded by payFine also
        // pays by valetPayFine. isSelectFine starts false, which matches the isPayFine "0" used by
        // the initial service-fee load.
        if (payInterface.equals("4")) {
            payFine();
        } else {
            payOfflineMsgFeeFine();
        }

    }

    /**
     * Builds the tip text with two spans: redStr is colored red, and the fixed link phrase is made
     * clickable. Both positions come from indexOf, so each span covers the first occurrence only.
     */
    void initStr(String str, String redStr) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(str);
        // The contains check skips the red span when redStr is absent, which would otherwise make
        // indexOf return -1 and give setSpan an invalid range.
        if (str.contains(redStr)) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3F40")),
                    str.indexOf(redStr), str.indexOf(redStr) + redStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The caller appends a sentence ending in the link phrase, so indexOf finds it. A copy of
        // that phrase inside the tip itself would be found first instead.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("orderId", orderId);
                bundle.putString("totalPrice", totalPrice);
                // Relaunches this screen with payInterface "3". Because that is not "4", the new
                // instance loads and pays the service fee only. The fine extra is not forwarded,
                // so it falls back to "0" there.
                bundle.putString("payInterface", "3");
                bundle.putString("violationId", violationId);
                bundle.putString("violationTypeCode", violationTypeCode);
                // finish follows the launch so that only the new service-fee-only instance remains
                // on the stack.
                ActivityRouter.startActivity(DjPayFineActivity.this, DjPayFineActivity.class, bundle);
                finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        }, str.indexOf("补缴服务费，请点击链接"), str.indexOf("补缴服务费，请点击链接") + "补缴服务费，请点击链接".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvStr.setText(spannableStringBuilder);
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * payFineBean is null until a load succeeds. Both pay methods read payMoney from it, and
     * onBackPressed uses its null state to decide whether to confirm.
     */
    DjPayFineBean payFineBean;

    /**
     * On failure, onError closes the screen rather than leaving it with an empty body.
     */
    void payFine() {
        //补缴消分待付 支付页面数据查询（含技术服务费）
        String url = HttpConst.valetShowFine;
        Map<String, String> map = new HashMap<>();
        map.put("violationId", violationId);
        OkUtil.post(url, map, new JsonCallback<ResponseBean<DjPayFineBean>>() {
            @Override
            public void onSuccess(ResponseBean<DjPayFineBean> response) {
                if (response != null && response.getData() != null) {
                    llBody.setVisibility(View.VISIBLE);
                    payFineBean = response.getData();
                    tvTotalPrice.setText(payFineBean.getPayMoney());
                    llTip.setVisibility(View.VISIBLE);
                    ivStr.setImageResource(R.mipmap.ic_fine_str_tip);
                    ivImg.setImageResource(R.mipmap.ic_fine_img_tip);
                    llFine.setVisibility(View.GONE);
                    vTip.setVisibility(View.GONE);
                    // The fee string is parsed as a double, so "0" and "0.00" both count as zero.
                    // A zero fee shows only the plain tip; otherwise both amounts are listed and
                    // initStr adds the service-fee-only link.
                    if (Double.parseDouble(payFineBean.getMsgFee()) == 0) {
                        tvTechnoLogyFeeFine.setText("违约金");
                        tvStr.setText(payFineBean.getTip());
                    } else {
                        tvTechnoLogyFeeFine.setText("服务费补缴:¥" + payFineBean.getMsgFee() + " 违约金:¥" + payFineBean.getFineMoney());
                        initStr(payFineBean.getTip() + "如果您只需要补缴服务费，请点击链接", payFineBean.getMarkRedText());
                    }
                    // The channel list is rebuilt only after payFineBean is assigned, because
                    // setPayChannelList reads its channels from that bean.
                    setPayChannelList();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                finish();
            }
        });
    }

    void valetPayFine() {
        //补缴消分待付 确认支付（含技术服务费）
        String url = HttpConst.valetPayFine;
        Map<String, String> map = new HashMap<>();
        // payMoney and payChannel come from the last loaded bean and the current selection; the
        // server returns the order strings that toPay dispatches.
        map.put("payMoney", payFineBean.getPayMoney());
        map.put("payChannel", String.valueOf(payChannel));
        map.put("violationId", violationId);
        OkUtil.post(url, map, new JsonCallback<ResponseBean<ValetShowFineBean>>() {
            @Override
            public void onSuccess(ResponseBean<ValetShowFineBean> bean) {
                if (bean != null && bean.getData() != null) {
                    toPay(bean.getData());
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Channel codes as dispatched here: 3 means Alipay, 2 means WeChat and 1 means balance. Any
     * other value, including the unset 0, falls through and does nothing.
     */
    void toPay(ValetShowFineBean bean) {
        switch (payChannel) {
            case 3:
                aliPay(bean.getAlipayOrderString());
                break;
            case 2:
                // WeChat is launched only if the app is installed; otherwise the user gets a toast
                // and no request is sent. The WeChat order string is JSON parsed into WeChatPay.
                if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                    wechatPay(JsonUtil.toBean(bean.getWxpayOrderString(), WeChatPay.class));
                } else {
                    ToastUtil.show("您未安装微信");
                }
                break;
            case 1:
                // When the server reports balancePay == 1, the payment is already settled, so the
                // same 308 event that onEventComing finishes on is posted directly.
                if (bean.getBalancePay() == 1) {
                    postEvent(new MessageEvent<>(308, 20000));
                }
                break;
        }
    }

    void payOfflineMsgFeeFine() {
        //服务费补缴页面数据查询（不含违约金）
        String url = HttpConst.valetShowMsg;
        Map<String, String> map = new HashMap<>();
        // isPayFine "0" asks for the service fee alone. In the branch where a fine exists, the
        // summary still lists the fine as ¥0 while tvFine shows the actual fine beside the
        // unticked checkbox.
        map.put("isPayFine", "0");
        map.put("violationId", violationId);
        OkUtil.post(url, map, new JsonCallback<ResponseBean<DjPayFineBean>>() {
            @Override
            public void onSuccess(ResponseBean<DjPayFineBean> response) {
                if (response != null && response.getData() != null) {
                    llBody.setVisibility(View.VISIBLE);
                    payFineBean = response.getData();
                    tvTotalPrice.setText(payFineBean.getPayMoney());
                    // A zero fine hides the fine row and its checkbox area, leaving only the
                    // service-fee label.
                    if (Double.parseDouble(payFineBean.getFineMoney()) == 0) {
                        tvTechnoLogyFeeFine.setText("服务费补缴");
                        llTip.setVisibility(View.VISIBLE);
                        ivStr.setImageResource(R.mipmap.ic_fine_str_tip);
                        ivImg.setImageResource(R.mipmap.ic_fine_img_tip);
                        llFine.setVisibility(View.GONE);
                        vTip.setVisibility(View.GONE);
                        tvStr.setText(payFineBean.getTip());
                    } else {
                        tvTechnoLogyFeeFine.setText("服务费补缴:¥" + payFineBean.getMsgFee() + " 违约金:¥0");
                        llTip.setVisibility(View.VISIBLE);
                        ivStr.setImageResource(R.mipmap.ic_fine_str_ssf);
                        ivImg.setImageResource(R.mipmap.ic_fine_img_ssf);
                        llFine.setVisibility(View.VISIBLE);
                        vTip.setVisibility(View.VISIBLE);
                        tvFine.setText(payFineBean.getFineMoney());
                        tvStr.setText(payFineBean.getTip());
                    }
                    setPayChannelList();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                finish();
            }
        });
    }


    void payOfflineMsgFeeFineAndFine() {
        //勾选按钮展示页面（展示违约金）
        String url = HttpConst.valetShowMsg;
        Map<String, String> map = new HashMap<>();
        // isPayFine "1" asks for the fee plus the fine. It differs from the unticked load only in
        // the summary's fine amount and in using getSelectedFineTip for the text.
        map.put("isPayFine", "1");
        map.put("violationId", violationId);
        OkUtil.post(url, map, new JsonCallback<ResponseBean<DjPayFineBean>>() {
            @Override
            public void onSuccess(ResponseBean<DjPayFineBean> response) {
                if (response != null && response.getData() != null) {
                    llBody.setVisibility(View.VISIBLE);
                    payFineBean = response.getData();
                    tvTotalPrice.setText(payFineBean.getPayMoney());
                    if (Double.parseDouble(payFineBean.getFineMoney()) == 0) {
                        tvTechnoLogyFeeFine.setText("服务费补缴");
                        llTip.setVisibility(View.VISIBLE);
                        ivStr.setImageResource(R.mipmap.ic_fine_str_tip);
                        ivImg.setImageResource(R.mipmap.ic_fine_img_tip);
                        llFine.setVisibility(View.GONE);
                        vTip.setVisibility(View.GONE);
                        tvStr.setText(payFineBean.getTip());
                    } else {
                        tvTechnoLogyFeeFine.setText("服务费补缴:¥" + payFineBean.getMsgFee() + " 违约金:¥" + payFineBean.getFineMoney());
                        llTip.setVisibility(View.VISIBLE);
                        ivStr.setImageResource(R.mipmap.ic_fine_str_ssf);
                        ivImg.setImageResource(R.mipmap.ic_fine_img_ssf);
                        llFine.setVisibility(View.VISIBLE);
                        vTip.setVisibility(View.VISIBLE);
                        tvFine.setText(payFineBean.getFineMoney());
                        tvStr.setText(payFineBean.getSelectedFineTip());
                    }
                    setPayChannelList();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                finish();
            }
        });
    }

    /**
     * 0 marks no channel chosen yet. setPayChannelList treats it as the cue to preselect the first
     * row, and row clicks or the pay button overwrite it.
     */
    int payChannel = 0;
    /**
     * Mirrors the checkbox icon: true is the ic_select_s state, false the ic_select_n state.
     */
    boolean isSelectFine = false;

    /**
     * payFine is "1" or "0" from isSelectFine and is sent as isPayFine. Unlike the loaders, a
     * failure here does not close the screen, so the user can retry.
     */
    void valetPayMsg(String payFine) {
        //服务费支付
        String url = HttpConst.valetPayMsg;
        Map<String, String> map = new HashMap<>();
        map.put("isPayFine", payFine);
        map.put("payMoney", payFineBean.getPayMoney());
        map.put("payChannel", String.valueOf(payChannel));
        map.put("violationId", violationId);
        OkUtil.post(url, map, new JsonCallback<ResponseBean<ValetShowFineBean>>() {
            @Override
            public void onSuccess(ResponseBean<ValetShowFineBean> bean) {
                if (bean != null && bean.getData() != null) {
                    toPay(bean.getData());
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }


    /**
     * For example, with payChannel 2 and reloaded channels [3, 2, 1], only the row with code 2 is
     * marked. With payChannel 0, row one (code 3) is marked and becomes payChannel.
     */
    public void setPayChannelList() {
        payChannelList.clear();
        payChannelList.addAll(payFineBean.getPayChannelList());
        // If the kept payChannel is not among the new rows, every row ends up unselected while
        // payChannel keeps the old code. An empty list with payChannel 0 also lands in the loop
        // and changes nothing.
        if (payChannel == 0 && payChannelList.size() > 0) {
            payChannel = payChannelList.get(0).getPayChannel();
            payChannelList.get(0).setSelected(true);
        } else {
            for (PayChannelListDTO payChannelListDTO : payChannelList) {
                if (payChannel == payChannelListDTO.getPayChannel()) {
                    payChannelListDTO.setSelected(true);
                } else {
                    payChannelListDTO.setSelected(false);
                }
            }
        }
        djPayChannelAdapter.notifyDataSetChanged();
    }

    /**
     * 微信支付
     */
    private void wechatPay(WeChatPay pay) {
        // Each PayReq field is copied from the server-built WeChatPay; the timestamp is turned
        // into a string because the field is a String.
        PayReq request = new PayReq();
        request.appId = pay.getAppid();
        request.partnerId = pay.getPartnerid();
        request.prepayId = pay.getPrepayid();
        request.nonceStr = pay.getNoncestr();
        request.timeStamp = String.valueOf(pay.getTimestamp());
        request.packageValue = pay.getPackageX();
        request.sign = pay.getSign();
        // extData carries the same 20000 that the Alipay path puts in arg1 and the balance path
        // posts with event 308.
        request.extData = String.valueOf(20000);
        // A new IWXAPI is created on each call, keyed by the appid from the server response rather
        // than a fixed one.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, pay.getAppid());
        wxapi.sendReq(request);
    }


    /**
     * Tags messages sent from the Alipay thread; handleMessage acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 支付宝支付
     *
     * @param orderInfo 订单
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is passed back to the main-thread mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // arg1 carries 20000 through the message so the handler can post it unchanged as
                // the payload of event 308.
                msg.arg1 = 20000;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 308 is posted on Alipay success and on balance settlement, so either one closes
        // this screen.
        if (event.getCode() == 308) {
            finish();
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that runs this field's
     * initializer, which is where the activity is constructed. The Alipay thread's message is
     * therefore handled there, so toasts and events are raised off the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.d(payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        // Posts 308 with arg1, which comes back through onEventComing and finishes
                        // the screen.
                        postEvent(new MessageEvent<>(308, msg.arg1));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status "6001" only shows a toast and leaves the screen open for another
                        // attempt; any other non-9000 status shows the code in a toast and logs
                        // the full result.
                        ToastUtil.show("取消支付");
                    } else {
                        // 支付失败
                        ToastUtil.show("支付失败，错误码：" + resultStatus);
                        LogUtils.e(payResult.toString());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


}
