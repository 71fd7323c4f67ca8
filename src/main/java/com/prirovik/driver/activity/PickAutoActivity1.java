/*
 * Shows the driver's saved auto-pick settings and the most recent auto-picked order, and lets the
 * driver switch auto-pick on or off, edit the settings, open the order or pay a deposit. getData
 * loads the settings into configBean and starts a 5-second polling Timer while auto-pick is on;
 * each tick calls getOrderData. getOrderData fills one of two order cards and stops the polling as
 * soon as an order comes back. Edits (request 1002), the status toggle, the event-bus codes 306
 * and 308 and the end of the deposit countdown all re-run one or both loaders. Cleanup of the
 * Timer and the CountDownTimer happens in onDestroy.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.PayDingJinBean;
import com.prirovik.driver.bean.PickConfigBean1;
import com.prirovik.driver.utils.HttpConst;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The screen keeps its state in configBean, orderBean, pickOn, timer and countDownTimer, all of
 * which are written from the network callbacks below.
 */
public class PickAutoActivity1 extends BaseActivity {

    /**
     * Order card used when the order's driverEarnestFlag is non-zero; it carries the deposit
     * amount, the refund label and the payTimeLast countdown button.
     */
    @BindView(R.id.rl_order_my)
    RelativeLayout rl_order_my;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.driverEarnestMoney)
    TextView driverEarnestMoney;
    /**
     * Countdown button for paying the deposit; it is visible only while setTime's countdown runs,
     * and clicking it requests payment data for the current order.
     */
    @BindView(R.id.payTimeLast)
    TextView payTimeLast;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_model_v)
    TextView tv_model_v;
    @BindView(R.id.tv_car_add1)
    TextView tv_car_add1;
    @BindView(R.id.tv_city_from)
    TextView tv_city_from;
    @BindView(R.id.tv_city_from1)
    TextView tv_city_from1;
    @BindView(R.id.tv_city_from2)
    TextView tv_city_from2;
    @BindView(R.id.tv_city_to)
    TextView tv_city_to;
    @BindView(R.id.tv_city_to1)
    TextView tv_city_to1;
    @BindView(R.id.tv_city_to2)
    TextView tv_city_to2;
    @BindView(R.id.tv_pick_time)
    TextView tv_pick_time;
    @BindView(R.id.tv_price_qujian)
    TextView tv_price_qujian;
    @BindView(R.id.tv_guzhang)
    TextView tv_guzhang;
    @BindView(R.id.tv_status_change)
    TextView tv_status_change;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_from_province)
    TextView tv_from_province;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_to_province)
    TextView tv_to_province;
    @BindView(R.id.tv_licheng)
    TextView tv_licheng;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    /**
     * This second set of views belongs to rl_order_my1, the simpler order card shown when
     * driverEarnestFlag is 0; it mirrors the first card but has no deposit fields.
     */
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_service1)
    TextView tv_service1;
    @BindView(R.id.rl_order_my1)
    RelativeLayout rl_order_my1;
    @BindView(R.id.tv_status1)
    TextView tv_status1;
    @BindView(R.id.iv_status1)
    ImageView iv_status1;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.tv_from1)
    TextView tv_from1;
    @BindView(R.id.tv_from_province1)
    TextView tv_from_province1;
    @BindView(R.id.tv_to1)
    TextView tv_to1;
    @BindView(R.id.tv_to_province1)
    TextView tv_to_province1;
    @BindView(R.id.tv_licheng1)
    TextView tv_licheng1;
    @BindView(R.id.tv_price1)
    TextView tv_price1;

    /**
     * Placeholder shown only when the last-order request returns no data, in which case both order
     * cards are hidden.
     */
    @BindView(R.id.not_view)
    LinearLayout not_view;

    /**
     * Found inside the title bar's custom center view in initView; its text switches between the
     * searching label and the plain title as auto-pick turns on and off.
     */
    TextView mytitle;

    /**
     * Animated GIF next to the title, visible only while auto-pick is on and no order has been
     * found yet.
     */
    ImageView imgView;
    /**
     * Polling timer; non-null only while polling runs. getData creates it, and getData,
     * getOrderData and onDestroy each cancel it and set it back to null, so a later getData can
     * start a fresh one.
     */
    Timer timer;
    /**
     * Latest auto-picked order, set only when getOrderData gets non-null data; it stays null until
     * then, which is why the card click checks it first.
     */
    OrderBean orderBean;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Saved auto-pick settings; null until getData receives a record with a non-empty id.
     * changeStatus refuses to run without it, and the edit button passes it on when present.
     */
    PickConfigBean1 configBean;

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 306) {
            boolean isFinish = (boolean) event.getData();
            if (isFinish) {
                getOrderData();
            }
        } else if (event.getCode() == 308) {
            getOrderData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_auto1;
    }

    @Override
    protected void initView(Bundle state, Bundle extras) {
        mytitle = mTitleBar.getCenterCustomView().findViewById(R.id.mytitle);
        imgView = mTitleBar.getCenterCustomView().findViewById(R.id.imgView);
        Glide.with(this).asGif().load(R.mipmap.img101).into(imgView);
        imgView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getData();
        getOrderData();
    }

    @Override
    protected void onTitleListener(View title, int position, String des) {
        super.onTitleListener(title, position, des);
        if (position == 4) {
            Web.startWebActivity(mContext, "功能介绍", HttpConst.HtmlHOST + "/punter/#/pages/ability/ability", "", true);
        }
    }

    @OnClick({R.id.tv_order_log, R.id.tv_edit, R.id.tv_status_change, R.id.payTimeLast, R.id.rl_order_my, R.id.rl_order_my1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_log:
                // 接单记录
                ActivityRouter.startActivityForResult(this, PickAutoListActivity.class, 1001);
                break;
            case R.id.rl_order_my:
            case R.id.rl_order_my1:
                // Both order cards open the same detail screen, keyed only by the order number,
                // and do nothing until an order has been loaded.
                if (orderBean == null) return;
                Bundle bundle2 = new Bundle();
                bundle2.putString("orderno", orderBean.getOrderno());
                ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle2);
                break;
            case R.id.payTimeLast:
                // Posts with an empty body; the order number is part of the path. The pay screen
                // opens only when the response has data, and receives both the current order and
                // that payment data.
                Map<String, String> map2 = new HashMap<>();
                OkUtil.post("/api/driverEarnest/pickOrder/V2/" + orderBean.getOrderno(), map2, new JsonCallback<ResponseBean<PayDingJinBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<PayDingJinBean> response) {
                        if (response != null && response.getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderBean", orderBean);
                            bundle.putSerializable("payFineBean", response.getData());
                            ActivityRouter.startActivity(mContext, PayDingJinActivity.class, bundle);
                        }
                    }
                });
                break;
            case R.id.tv_edit:

                // Without loaded settings the editor opens empty; otherwise the current configBean
                // is handed over so the editor starts from the saved values.
                if (configBean == null) {
                    ActivityRouter.startActivityForResult(this, PickAutoEditActivity1.class, 1002);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("configBean", configBean);
                    // 编辑
                    ActivityRouter.startActivityForResult(this, PickAutoEditActivity1.class, 1002, bundle);
                }

                break;
            case R.id.tv_status_change:
                // 开启/关闭自动接单
                changeStatus();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            getData();
            getOrderData();
        }

    }

    /**
     * Loads the saved auto-pick settings with a loading dialog, fills the route, time, price and
     * fault fields, and starts or stops polling to match the auto-pick status.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/autoPick/queryAutoPickConfig", map, new JsonCallback<ResponseBean<PickConfigBean1>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<PickConfigBean1> responseBean) {

                // A missing record or one without an id means nothing is configured yet, so the
                // editor is opened in place of this screen and this one finishes without touching
                // any views.
                if (responseBean.data == null || TextUtils.isEmpty(responseBean.data.getId())) {
                    ActivityRouter.startActivity(mContext, PickAutoEditActivity1.class);
                    finish();
                    return;
                }

                configBean = responseBean.data;
                // Up to three origin regions are formatted by getFormatLabel. The first only
                // overwrites the layout's text when non-empty; the second and third rows are shown
                // only when their label is non-empty, and hidden otherwise.
                String fromThree = getFormatLabel(configBean.getOriginProvince(), configBean.getOriginCity(), configBean.getOriginDistrict());
                String fromFour = getFormatLabel(configBean.getOriginProvinceTwo(), configBean.getOriginCityTwo(), configBean.getOriginDistrictTwo());
                String fromFive = getFormatLabel(configBean.getOriginProvinceThree(), configBean.getOriginCityThree(), configBean.getOriginDistrictThree());

                if (!TextUtils.isEmpty(fromThree)) {
                    tv_city_from.setText(fromThree);
                }
                if (!TextUtils.isEmpty(fromFour)) {
                    tv_city_from1.setVisibility(View.VISIBLE);
                    tv_city_from1.setText(fromFour);
                } else {
                    tv_city_from1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(fromFive)) {
                    tv_city_from2.setText(fromFive);
                    tv_city_from2.setVisibility(View.VISIBLE);
                } else {
                    tv_city_from2.setVisibility(View.GONE);
                }

                // A nationwide value of 1 replaces all destination rows with the single label "全国"
                // and hides the two extra rows. Any other value formats up to three destinations
                // the same way as the origins.
                if (configBean.getNationwide() == 1) {
                    tv_city_to.setText("全国");
                    tv_city_to1.setVisibility(View.GONE);
                    tv_city_to2.setVisibility(View.GONE);
                } else {
                    String toThree = getFormatLabel(configBean.getDestinationProvince(), configBean.getDestinationCity(), configBean.getDestinationDistrict());
                    String toFour = getFormatLabel(configBean.getDestinationProvinceTwo(), configBean.getDestinationCityTwo(), configBean.getDestinationDistrictTwo());
                    String toFive = getFormatLabel(configBean.getDestinationProvinceThree(), configBean.getDestinationCityThree(), configBean.getDestinationDistrictThree());

                    if (!TextUtils.isEmpty(toThree)) {
                        tv_city_to.setText(toThree);
                    }

                    if (!TextUtils.isEmpty(toFour)) {
                        tv_city_to1.setVisibility(View.VISIBLE);
                        tv_city_to1.setText(toFour);
                    } else {
                        tv_city_to1.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(toFive)) {
                        tv_city_to2.setVisibility(View.VISIBLE);
                        tv_city_to2.setText(toFive);
                    } else {
                        tv_city_to2.setVisibility(View.GONE);
                    }

                }

                // The server time is in seconds, so it is multiplied by 1000L in long arithmetic
                // before formatting; for example 1700000000 becomes 1700000000000 ms.
                tv_pick_time.setText(TimeUtil.millis2String(configBean.getCarloadTimeStart() * 1000L, new SimpleDateFormat("yyyy年MM月dd日 HH:mm")) + "以后");
                // A maximum of exactly 100000 is shown as "不限", so a minimum of 500 gives "500 -
                // 不限"; any other maximum is printed as its number, as in "500 - 3000".
                tv_price_qujian.setText(configBean.getMoneyMin() + " - " + (configBean.getMoneyMax() == 100000 ? "不限" : configBean.getMoneyMax()));
                tv_guzhang.setText(configBean.getCarstate() == 2 ? "可接" : "不可接");
                // pickOn is true only when autoPickStatus is 1; it drives the toggle text, the
                // title, the GIF and the polling below.
                pickOn = configBean.getAutoPickStatus() == 1;

                tv_status_change.setText((pickOn ? "关闭" : "开启") + "自动接单");
                mytitle.setText(pickOn ? "正在寻找订单中" : "自动接单");
                if (pickOn) {
                    imgView.setVisibility(View.VISIBLE);
                    // The null check stops a second Timer from being created when getData runs
                    // again while polling is already active. The first poll fires after 3 s and
                    // then every 5 s.
                    if (timer == null) {
                        timer = new Timer();
                        timer.schedule(new CommitTimer(), 3000, 5 * 1000);
                    }
                } else {
                    imgView.setVisibility(View.GONE);
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Deposit-payment countdown created by setTime; any earlier instance is cancelled before a new
     * one replaces it.
     */
    CountDownTimer countDownTimer;

    /**
     * Starts as true but is overwritten each time getData receives a valid config.
     */
    boolean pickOn = true;

    /**
     * Timer task that runs on the Timer's own thread and simply triggers another last-order
     * request on each tick.
     */
    class CommitTimer extends TimerTask {

        @Override
        public void run() {
            getOrderData();
        }
    }

    /**
     * Fetches the most recent auto-picked order and shows it in one of two cards, depending on the
     * deposit flag, or shows the placeholder when there is none.
     */
    private void getOrderData() {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/autoPickLog/AutoPickLog/lastPickOrder", map, new JsonCallback<ResponseBean<OrderBean>>() {

            @Override
            public void onSuccess(ResponseBean<OrderBean> response) {
                // With no order the cards are hidden but polling continues, so the next tick asks
                // again.
                if (response.data == null) {
                    rl_order_my.setVisibility(View.GONE);
                    rl_order_my1.setVisibility(View.GONE);
                    not_view.setVisibility(View.VISIBLE);
                } else {
                    // Once an order exists, polling stops and the title and toggle are reset to
                    // the off labels. This happens regardless of what autoPickStatus getData last
                    // saw.
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }
                    tv_status_change.setText("开启自动接单");
                    mytitle.setText("自动接单");
                    imgView.setVisibility(View.GONE);
                    orderBean = response.data;

                    // A deposit flag of 0 uses the simple card; any other flag uses the card with
                    // the deposit fields.
                    if (orderBean.getDriverEarnestFlag() == 0) {

                        rl_order_my.setVisibility(View.GONE);
                        rl_order_my1.setVisibility(View.VISIBLE);
                        not_view.setVisibility(View.GONE);

                        // Statuses 2 and 8 share the same label; status 6 swaps the text label for
                        // a status image and shows the delete icon. Unlisted statuses fall to the
                        // default label.
                        switch (orderBean.getStatus()) {
                            case 1:
                                // 1.已下单待付款
                                tv_status1.setText("待付款");
                                tv_status1.setVisibility(View.VISIBLE);
                                tv_status1.setTextColor(getResources().getColor(R.color.colorPrimary));
                                iv_status1.setVisibility(View.GONE);
                                iv_delete1.setVisibility(View.GONE);
                                break;
                            case 2:
                                // 2.已支付待接单
                            case 8:
                                tv_status1.setText("待接单");
                                tv_status1.setVisibility(View.VISIBLE);
                                tv_status1.setTextColor(getResources().getColor(R.color.colorPrimary));
                                iv_status1.setVisibility(View.GONE);
                                iv_delete1.setVisibility(View.GONE);
                                break;
                            case 3:
                                // 3.已接单待装车
                                tv_status1.setText("待装车");
                                tv_status1.setVisibility(View.VISIBLE);
                                tv_status1.setTextColor(getResources().getColor(R.color.colorPrimary));
                                iv_status1.setVisibility(View.GONE);
                                iv_delete1.setVisibility(View.GONE);
                                break;
                            case 4:
                                // 4.已装车运送中
                                tv_status1.setText("运送中");
                                tv_status1.setVisibility(View.VISIBLE);
                                tv_status1.setTextColor(getResources().getColor(R.color.colorPrimary));
                                iv_status1.setVisibility(View.GONE);
                                iv_delete1.setVisibility(View.GONE);
                                break;
                            case 5:
                                // 5.已送达
                                tv_status1.setText("已送达");
                                tv_status1.setVisibility(View.VISIBLE);
                                tv_status1.setTextColor(getResources().getColor(R.color.colorPrimary));
                                iv_status1.setVisibility(View.GONE);
                                iv_delete1.setVisibility(View.GONE);
                                break;
                            case 6:
                                tv_status1.setVisibility(View.GONE);
                                iv_status1.setImageResource(R.mipmap.ic_order_status2);
                                iv_status1.setVisibility(View.VISIBLE);
                                iv_delete1.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                // 7.已取消
                                tv_status1.setText("客户已取消");
                                tv_status1.setVisibility(View.VISIBLE);
                                tv_status1.setTextColor(getResources().getColor(R.color.textPrimary));
                                iv_status1.setVisibility(View.GONE);
                                iv_delete1.setVisibility(View.VISIBLE);
                                break;
                            default:
                                tv_status1.setText("未知状态");
                                tv_status1.setVisibility(View.VISIBLE);
                                tv_status1.setTextColor(getResources().getColor(R.color.textPrimary));
                                iv_status1.setVisibility(View.GONE);
                                iv_delete1.setVisibility(View.GONE);
                                break;
                        }

                        // A non-zero cancel time overrides whatever label the switch above set,
                        // and replaces the loading time with the cancellation time, so the order
                        // of these two blocks matters.
                        if (orderBean.getCancelTime() != 0) {
                            tv_status1.setText("已取消");
                            tv_status1.setVisibility(View.VISIBLE);
                            tv_status1.setTextColor(getResources().getColor(R.color.textPrimary));
                            iv_status1.setVisibility(View.GONE);
                            tv_time1.setText("取消时间：" + TimeUtil.getTranslateTime(TimeUtil.millis2String(orderBean.getCancelTime() * 1000L)));
                            iv_delete1.setVisibility(View.VISIBLE);
                        } else {
                            // The loading window is built from second timestamps. A start today at
                            // 08:30 reads "今天08:30", tomorrow reads "明天08:30", and any other day
                            // reads like "03月05日 08:30".
                            long stTime = orderBean.getCarloadTimeStart() * 1000L;
                            long endTime = orderBean.getCarloadTimeEnd() * 1000L;

                            String stStr = "";
                            if (DateUtil.isToday(stTime)) {
                                stStr = "今天" + TimeUtil.millis2String(stTime, new SimpleDateFormat("HH:mm"));
                            } else if (DateUtil.isTomorrow(stTime)) {
                                stStr = "明天" + TimeUtil.millis2String(stTime, new SimpleDateFormat("HH:mm"));
                            } else {
                                stStr = TimeUtil.millis2String(stTime, new SimpleDateFormat("MM月dd日 HH:mm"));
                            }

                            String enTime = TimeUtil.millis2String(endTime, new SimpleDateFormat("HH:mm"));
                            String enStr = enTime;

                            // An end of exactly midnight is shown as 24:00, so a window from today
                            // 08:00 to midnight reads "今天08:00-24:00" rather than ending at 00:00.
                            if (enTime.equals("00:00")) {
                                enStr = "24:00";
                            }


                            String time1 = stStr + "-" + enStr;
                            tv_time1.setText("装车时间：" + time1);
                        }

                        // The service entry is shown only when the order has a service staff
                        // phone.
                        if (TextUtils.isEmpty(orderBean.getServiceStaffPhone())) {
                            tv_service1.setVisibility(View.GONE);
                        } else {
                            tv_service1.setVisibility(View.VISIBLE);
                        }

                        tv_from1.setText(orderBean.getOriginCity());
                        tv_from_province1.setText(orderBean.getOriginDistrict());
                        tv_to1.setText(orderBean.getDestinationCity());
                        tv_to_province1.setText(orderBean.getDestinationDistrict());
                        tv_licheng1.setText(orderBean.getDistance() + "km");
                        tv_car_add1.setText("车型：" + orderBean.getCartype());
                        tv_price1.setText("¥" + NumUtil.numFormat(orderBean.getTotalDriver()));

                    } else {
                        // Deposit card. payTimeLast is hidden first and shown again only by
                        // setTime, so it stays hidden for flags other than 1 and 2.
                        rl_order_my.setVisibility(View.VISIBLE);
                        rl_order_my1.setVisibility(View.GONE);
                        not_view.setVisibility(View.GONE);

                        tv_ok.setVisibility(View.GONE);
                        payTimeLast.setVisibility(View.GONE);
                        // Flags 1 and 2 both show the deposit, rounded by Arith.myformat with 0 as
                        // its second argument, and start the payment countdown; they differ only
                        // in the label text and its colour.
                        if (1 == orderBean.getDriverEarnestFlag()) {
                            driverEarnestMoney.setVisibility(View.VISIBLE);
                            driverEarnestMoney.setText("订金:" + Arith.myformat(orderBean.getDriverEarnestMoney(), 0));
                            tv_status.setText("退还");
                            tv_status.setVisibility(View.VISIBLE);
                            tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                            setTime();
                        } else if (2 == orderBean.getDriverEarnestFlag()) {
                            driverEarnestMoney.setVisibility(View.VISIBLE);
                            driverEarnestMoney.setText("订金:" + Arith.myformat(orderBean.getDriverEarnestMoney(), 0));
                            tv_status.setText("不退还");
                            tv_status.setVisibility(View.VISIBLE);
                            tv_status.setTextColor(getResources().getColor(R.color.color_AE916E));
                            setTime();
                        } else {
                            tv_status.setVisibility(View.GONE);
                            driverEarnestMoney.setVisibility(View.GONE);
                        }

                        // Same status mapping as the simple card, but on tv_ok. Every listed case
                        // except 2 and 8 also hides payTimeLast, so a countdown started by setTime
                        // stays visible only for those two statuses.
                        switch (orderBean.getStatus()) {
                            case 1:
                                // 1.已下单待付款
                                tv_ok.setText("待付款");
                                tv_ok.setVisibility(View.VISIBLE);
                                tv_ok.setTextColor(getResources().getColor(R.color.white));
                                iv_status.setVisibility(View.GONE);
                                iv_delete.setVisibility(View.GONE);
                                payTimeLast.setVisibility(View.GONE);
                                break;
                            case 2:
                                // 2.已支付待接单
                            case 8:
                                tv_ok.setText("待接单");
                                tv_ok.setVisibility(View.VISIBLE);
                                tv_ok.setTextColor(getResources().getColor(R.color.white));
                                iv_status.setVisibility(View.GONE);
                                iv_delete.setVisibility(View.GONE);
                                break;
                            case 3:
                                // 3.已接单待装车
                                tv_ok.setText("待装车");
                                tv_ok.setVisibility(View.VISIBLE);
                                tv_ok.setTextColor(getResources().getColor(R.color.white));
                                iv_status.setVisibility(View.GONE);
                                iv_delete.setVisibility(View.GONE);
                                payTimeLast.setVisibility(View.GONE);
                                break;
                            case 4:
                                // 4.已装车运送中
                                tv_ok.setText("运送中");
                                tv_ok.setVisibility(View.VISIBLE);
                                tv_ok.setTextColor(getResources().getColor(R.color.white));
                                iv_status.setVisibility(View.GONE);
                                iv_delete.setVisibility(View.GONE);
                                payTimeLast.setVisibility(View.GONE);
                                break;
                            case 5:
                                // 5.已送达
                                payTimeLast.setVisibility(View.GONE);
                                tv_ok.setText("已送达");
                                tv_ok.setVisibility(View.VISIBLE);
                                tv_ok.setTextColor(getResources().getColor(R.color.white));
                                iv_status.setVisibility(View.GONE);
                                iv_delete.setVisibility(View.GONE);
                                break;
                            case 6:
                                tv_ok.setVisibility(View.GONE);
                                iv_status.setVisibility(View.VISIBLE);
                                iv_delete.setVisibility(View.VISIBLE);
                                iv_status.setImageResource(R.mipmap.ic_order_status2);
                                payTimeLast.setVisibility(View.GONE);
                                break;
                            case 7:
                                // 7.已取消
                                tv_ok.setText("客户已取消");
                                tv_ok.setVisibility(View.VISIBLE);
                                tv_ok.setTextColor(getResources().getColor(R.color.white));
                                iv_status.setVisibility(View.GONE);
                                iv_delete.setVisibility(View.VISIBLE);
                                payTimeLast.setVisibility(View.GONE);
                                break;
                            default:
                                tv_ok.setText("未知状态");
                                tv_ok.setVisibility(View.VISIBLE);
                                tv_ok.setTextColor(getResources().getColor(R.color.white));
                                iv_status.setVisibility(View.GONE);
                                iv_delete.setVisibility(View.GONE);
                                payTimeLast.setVisibility(View.GONE);
                                break;
                        }

                        tv_model_v.setText("车型：" + orderBean.getCartype());

                        // As in the simple card, a cancel time overrides the deposit label set
                        // earlier and shows the cancellation time in place of the loading window.
                        if (orderBean.getCancelTime() != 0) {
                            tv_status.setText("已取消");
                            tv_status.setVisibility(View.VISIBLE);
                            tv_status.setTextColor(getResources().getColor(R.color.textPrimary));
                            iv_status.setVisibility(View.GONE);
                            tv_time.setText("取消时间：" + TimeUtil.getTranslateTime(TimeUtil.millis2String(orderBean.getCancelTime() * 1000L)));
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            long stTime = orderBean.getCarloadTimeStart() * 1000L;
                            long endTime = orderBean.getCarloadTimeEnd() * 1000L;

                            String stStr = "";
                            if (DateUtil.isToday(stTime)) {
                                stStr = "今天" + TimeUtil.millis2String(stTime, new SimpleDateFormat("HH:mm"));
                            } else if (DateUtil.isTomorrow(stTime)) {
                                stStr = "明天" + TimeUtil.millis2String(stTime, new SimpleDateFormat("HH:mm"));
                            } else {
                                stStr = TimeUtil.millis2String(stTime, new SimpleDateFormat("MM月dd日 HH:mm"));
                            }

                            String enTime = TimeUtil.millis2String(endTime, new SimpleDateFormat("HH:mm"));
                            String enStr = enTime;

                            if (enTime.equals("00:00")) {
                                enStr = "24:00";
                            }


                            String time1 = stStr + "-" + enStr;
                            tv_time.setText("装车时间：" + time1);
                        }

                        if (TextUtils.isEmpty(orderBean.getServiceStaffPhone())) {
                            tv_service.setVisibility(View.GONE);
                        } else {
                            tv_service.setVisibility(View.VISIBLE);
                        }

                        tv_from.setText(orderBean.getOriginCity());
                        tv_from_province.setText(orderBean.getOriginDistrict());
                        tv_to.setText(orderBean.getDestinationCity());
                        tv_to_province.setText(orderBean.getDestinationDistrict());
                        tv_licheng.setText(orderBean.getDistance() + "km");
                        tv_price.setText("¥" + NumUtil.numFormat(orderBean.getTotalDriver()));

                    }

                }


            }
        });

    }

    /**
     * Starts the deposit-payment countdown only when payTimeLast is positive; with 0 or less, the
     * button stays as the caller left it.
     */
    private void setTime() {
        if (orderBean.getPayTimeLast() > 0) {
            payTimeLast.setVisibility(View.VISIBLE);
            if (countDownTimer != null) countDownTimer.cancel();
            // Runs 3 seconds longer than the server value; with payTimeLast of 60 it lasts 63000
            // ms, ticking once per second, so the label counts down from about 62 or 63.
            countDownTimer = new CountDownTimer((orderBean.getPayTimeLast() + 3) * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    payTimeLast.setText("支付订金" + millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    payTimeLast.setText("支付订金" + 0 + "s");
                    payTimeLast.setVisibility(View.GONE);
                    getOrderData();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Asks the server to flip the auto-pick switch for the loaded config; it does nothing but show
     * a toast when no config has been loaded.
     */
    private void changeStatus() {

        if (configBean == null) {
            ToastUtil.show("您还未配置自动接单，请先配置");
            return;
        }


        Map<String, String> map = new HashMap<>();
        // The response body is not read; any success reloads the settings, which sets pickOn and
        // starts or stops polling, and then reloads the order.
        OkUtil.get("/autoPick/switchPick/" + configBean.getId(), map, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> responseBean) {

                getData();
                getOrderData();

            }
        });
    }


    /**
     * Picks the most specific label available. With no city it returns the province, which may
     * itself be empty, as in ("P", "", "D") giving "P". With a city but no district it returns the
     * city, as in ("P", "C", "") giving "C". Otherwise it returns "city/district", as in "C/D".
     */
    public String getFormatLabel(String origin1Province, String origin1City, String originDistrict) {
        if (TextUtils.isEmpty(origin1City)) {
            return origin1Province;
        }
        if (TextUtils.isEmpty(originDistrict)) {
            return origin1City;
        } else {
            return origin1City + "/" + originDistrict;
        }
    }
}
