/*
 * Loads one designated-driving order and its fee, shows them over a route map, and lets the driver
 * perform the waybill's next step. getOrderDetail fetches the order, and its callback stores
 * orderBean, calls showOrder and then getFee, and may replay the btnStr step once. showOrder fills
 * the labels and the visibility of each row, takes the main button's text from stepName, and draws
 * the map. Every action that changes the order ends in changed, either through process or through
 * a child screen's result. changed sets RESULT_OK and reloads, so the screen is always redrawn
 * from the server's state. couponId is shared by getFee, the bill screen's result and
 * payServiceFee.
 */
package com.prirovik.driver.driving;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.ShadowLayout;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.NavigationDialogActivity;
import com.prirovik.driver.dialog.OrderDetailPermissionPopup;
import com.prirovik.driver.driving.abnormal.AbnormalReportingListActivity;
import com.prirovik.driver.driving.adapter.DjMenuBeanAdapter;
import com.prirovik.driver.driving.bean.ActionOrderLocationBean;
import com.prirovik.driver.driving.bean.DjMenuBean;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.prirovik.driver.driving.bean.DriverOrderFeeWaybillNoBean;
import com.prirovik.driver.driving.bean.OrderPayDriverShowBean;
import com.prirovik.driver.driving.bean.RejectReasonBean;
import com.prirovik.driver.driving.widget.DjContactCustomersPopup;
import com.prirovik.driver.driving.widget.DjJxPayJiShuPopup;
import com.prirovik.driver.driving.widget.DjJxPayPopup;
import com.prirovik.driver.driving.widget.DjJxPayTypePopup;
import com.prirovik.driver.driving.widget.DjRefuseOrderPopup;
import com.prirovik.driver.driving.widget.MapAppTipDialog;
import com.prirovik.driver.driving.widget.PingPopup;
import com.prirovik.driver.pages.complain.add.ComplainAddActivity;
import com.prirovik.driver.pages.complain.add.ComplainAddOrderBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.MapUtil;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.utils.WatermarkImageUtil;
import com.prirovik.driver.widget.DetailTipJuliPopup;
import com.prirovik.driver.widget.DjDetailTipPopup;
import com.prirovik.driver.widget.DjShareOrderPosterPopup;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Designated-driving order detail (extras orderNo, waybillNo, status, node, btnStr). Shows the
 * route on the map, the order, the fee and the one next step of the waybill, which the driver
 * performs with the main button: status 20 (before the trip) nodes 20 set out, 30 arrive at the
 * origin, 40 inspect the car (bizType 3: confirm the customer), 50 inspect, 60 start the trip;
 * status 30 (on the trip) 70 arrive at the destination, 80 confirm the customer (bizType 3: the
 * bill), 90 check the bill; 40/45 waiting for payment (collected with the main button), 50 done,
 * 60/70 cancelled. An assigned order (waybillStatusPaiDan 1) is accepted or refused first. btnStr (the list button that opened the
 * screen) performs that step once the order is loaded. RESULT_OK whenever the order changed.
 */
public class DjOrderDetailActivity extends BaseActivity {
    MapView mapView;
    NestedScrollView cl1;
    LinearLayout llPriceDetail, lljjzp, llzbjd, llpjkh, llPromptContent, ll_expext_time, llBg, ll1, llBody, lllxkh, llztxc, llPayTip, llyjds, llddje, ll_ok, llSurcharge, llPrice, llCar, llCarType, llPayerTypeTip, driverLicenseView, llWaitingFee, ll_to, llTotalTipAmount, llConfirm, llOrderAmount, llStartingFee, llDistanceFee, llPriceDetailBtn, llShare, llTip, llAll, llAllShou, llSmall, llBig, llSurcharge2, llPermission;
    ImageView iv_bottom_arrow, ivPriceDetail, iv_dj_detail_tip, iv_to, ivSmall, ivBig;
    TextView tvPriceDetailStr, tvSubmit, tvZpTip, tvPriceStr2, tvDriverNetAmount, tvPromptContent, tv_expext_time, tv_expext_time_tip, tvPrice, tvFixedPriceFlag, tvDistance, tvEstimatedPrice, tvStartingFee, tvDistanceFee, tvStartingFeeStr, tvDistanceFeeStr, tvBizType, tvCarTypeStr, tvPickCarTime, tvPickCarTimeStr, tv_from_name, tv_from_detail, tv_to_name, tv_to_detail, tvDriverLicense, tvCarPlateNum, tvRemark, tvRemarkStr, tvHighwayTag, tvFromDis, tvToDis, tvkaishi, tvTitleStatus, tvTitleStatusStr, tvSurchargeTip, tvyjds, tvUnit, tvPriceStr, tvPayerType, tvCarTypeStrName, driverLicense, tvWaitingFee, tvChangeTo, tvFreeWaitingTime, tvFreeWaitingTimeNum, tv_to, tvTotalTipAmount, tvOrderAmount, tvSharePrice, tvSmall, tvBig, tvContent, tvWaitingFee2, tvSurcharge, tvPermission, bannerno;
    RecyclerView recyclerView, recyclerViewMenu;
    CoordinatorLayout clBg;
    View viewTop, vRemarkLine, lllxkhv, line;
    RelativeLayout slConfirm;
    ShadowLayout slWait, slPrice, slPingjia;
    ConstraintLayout bannerview;
    Banner banner;

    /**
     * orderNo and waybillNo key every request. waybillNo can be replaced by the server's value in
     * getOrderDetail, and btnStr is cleared after its one replay.
     */
    String orderNo, waybillNo, btnStr;
    /**
     * Null until the first detail response arrives. The main button and the tap handlers do
     * nothing while it is null.
     */
    DjOrderBean orderBean;
    /** The operations phone, for the customer-service popup. */
    String staffPhone;
    /** The coupon of the sent bill, paid with the service fee. */
    String couponId = "";
    DjMenuBeanAdapter menuAdapter;
    /**
     * The click join point. onClick builds it once, under double-checked locking, and reuses it
     * for every later click. It is volatile so that a thread reading it sees the fully configured
     * object.
     */
    private volatile AndroidAopJoinPoint onClick$$c00f8eff45da24a35ad7a1f8a1b6bc93$$AndroidAOPField;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Missing extras become empty strings, so the request maps below never carry null for
        // these keys.
        orderNo = extras.getString("orderNo", "");
        waybillNo = extras.getString("waybillNo", "");
        btnStr = extras.getString("btnStr", "");
        mTitleBar.getCenterTextView().setText("订单详情");
        bannerview.setVisibility(View.GONE);
        recyclerViewMenu.setVisibility(View.GONE);
        menuAdapter = new DjMenuBeanAdapter(new ArrayList<>());
        recyclerViewMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewMenu.setAdapter(menuAdapter);
        // Each menu tile passes its server-given code to menu(), which picks the action.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> menu(menuAdapter.getItem(position).getCode()));
        llPriceDetail.setVisibility(View.GONE);
        // A tap before the first load finishes finds orderBean null and does nothing.
        tvSubmit.setOnClickListener(v -> {
            if (orderBean != null) {
                submit();
            }
        });
        // Customer service (online or the operations phone).
        llztxc.setOnClickListener(new DjOrderDetailActivity$5(this));
    }

    @Override
    protected void initData() {
        // staffPhone is set only on success, so it stays null until this response arrives and
        // stays null if the request fails.
        OkUtil.get(HttpConst.staffPhone, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                staffPhone = bean.getData();
            }
        });
        getOrderDetail();
    }

    /** Loads the order (and its fee), then shows it. */
    void getOrderDetail() {
        // The location-permission banner is checked again on every reload, so after the permission
        // is granted the next reload hides it.
        llPermission.setVisibility(LocationHelper.INSTANCE.judgeHavePermission() ? View.GONE : View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("waybillNo", waybillNo);
        OkUtil.get("/valet/order/driverOrderDetail", map, new JsonCallback<ResponseBean<DjOrderBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<DjOrderBean> bean) {
                // A null tvSubmit is taken to mean there are no views to fill, and the response is
                // then dropped.
                if (bean.getData() == null || tvSubmit == null) {
                    return;
                }
                orderBean = bean.getData();
                // If the server sends an empty waybillNo, the one from the extras is kept. getFee,
                // process and the other requests use whichever value is stored here.
                if (!TextUtils.isEmpty(orderBean.getWaybillNo())) {
                    waybillNo = orderBean.getWaybillNo();
                }
                showOrder();
                // getFee runs after the waybillNo update above, so it asks for the server's
                // waybill.
                getFee();
                // The list button that opened the screen is performed once, when it is this step.
                if (!TextUtils.isEmpty(btnStr)) {
                    String btn = btnStr;
                    // btnStr is cleared before the step runs, so the reload that follows the step
                    // does not perform it a second time.
                    btnStr = "";
                    // The replay only happens when the label matches the button's current text.
                    // For example, btnStr "到达出发地" on an order with status 20 and node 30 runs
                    // arriveOrigin, but with node 40 it does nothing.
                    if (btn.equals(tvSubmit.getText().toString())) {
                        submit();
                    } else if ("拒绝指派".equals(btn)) {
                        refuse();
                    }
                }
            }
        });
    }

    private void showOrder() {
        DjOrderBean o = orderBean;
        int status = o.getStatus();
        tvTitleStatus.setText(o.getWaybillStatusName());
        tvBizType.setText(o.getBizTypeName());
        tv_from_name.setText(o.getOrigin());
        tv_from_detail.setText(o.getOriginAddress());
        boolean hasTo = !TextUtils.isEmpty(o.getDestination());
        tv_to_name.setText(hasTo ? o.getDestination() : "暂无终点信息");
        tv_to_detail.setText(o.getDestinationAddress());
        // The distance strings are parsed as numbers and formatted in m or km. An empty value
        // blanks the label.
        tvFromDis.setText(TextUtils.isEmpty(o.getDriverDistance()) ? "" : "距你" + DistanceUtil.getDistance(Double.parseDouble(o.getDriverDistance()), "m", "km"));
        tvToDis.setText(TextUtils.isEmpty(o.getDistance()) ? "" : "全程" + DistanceUtil.getDistance(Double.parseDouble(o.getDistance()), "m", "km"));
        tvCarTypeStr.setText(o.getCarTypeStr());
        llCarType.setVisibility(TextUtils.isEmpty(o.getCarTypeStr()) ? View.GONE : View.VISIBLE);
        tvCarPlateNum.setText(o.getCarPlateNum());
        tvPickCarTime.setText(o.getPickCarTime());
        // A reservationFlag of 1 labels the time as the booked time; any other value labels it as
        // the order time.
        tvPickCarTimeStr.setText(o.getReservationFlag() == 1 ? "预约时间" : "下单时间");
        tvDriverLicense.setText(o.getOrderDriverLicense());
        driverLicense.setText(o.getDriverLicense());
        driverLicenseView.setVisibility(TextUtils.isEmpty(o.getDriverLicense()) ? View.GONE : View.VISIBLE);
        tvRemark.setText(o.getRemark());
        int remark = TextUtils.isEmpty(o.getRemark()) ? View.GONE : View.VISIBLE;
        tvRemark.setVisibility(remark);
        tvRemarkStr.setVisibility(remark);
        vRemarkLine.setVisibility(remark);
        // Without a destination there is no fixed estimate, and the label says the fare is charged
        // by mileage.
        tvEstimatedPrice.setText(hasTo ? "¥" + o.getShowPrice() : "按里程计费");
        tvFixedPriceFlag.setVisibility(o.getPriceCalculationType() == 1 ? View.VISIBLE : View.GONE);
        // The next step of the waybill decides the main button.
        String step = stepName();
        // On an assigned order only the accept and refuse bar shows, and the main button stays
        // hidden until the driver accepts.
        boolean assigned = o.getWaybillStatusPaiDan() == 1;
        slConfirm.setVisibility(assigned ? View.VISIBLE : View.GONE);
        tvZpTip.setVisibility(assigned ? View.VISIBLE : View.GONE);
        tvSubmit.setText(step);
        // An empty step also hides the button. For example, status 50 gives "" from stepName, so
        // the button is hidden even on an order that is not assigned.
        tvSubmit.setVisibility(!assigned && step.length() > 0 ? View.VISIBLE : View.GONE);
        boolean cancelled = status == 60 || status == 70;
        // Contacting the customer is hidden for done (50) and cancelled (60/70) orders, and its
        // divider follows the same visibility.
        lllxkh.setVisibility(cancelled || status == 50 ? View.GONE : View.VISIBLE);
        lllxkhv.setVisibility(lllxkh.getVisibility());
        // Cancelling is offered only before the trip (status 20) and only once the assignment has
        // been accepted.
        llzbjd.setVisibility(status == 20 && !assigned ? View.VISIBLE : View.GONE);
        // Rating the customer shows once the trip is over (40, 45, 50), only while
        // DriverAppraiseStatus is not 1 and only when the order has no thrCompany.
        llpjkh.setVisibility((status == 40 || status == 45 || status == 50) && o.getDriverAppraiseStatus() != 1
                && TextUtils.isEmpty(o.getThrCompany()) ? View.VISIBLE : View.GONE);
        // Viewing the bill is offered for statuses 40 and up, except the cancelled ones, so in
        // practice for 40, 45 and 50.
        findViewById(R.id.llckmx).setVisibility(status >= 40 && !cancelled ? View.VISIBLE : View.GONE);
        llShare.setVisibility(status == 20 ? View.VISIBLE : View.GONE);
        // A null menu list is treated as empty, which hides the grid.
        List<DjMenuBean> menus = o.getMenuList() == null ? new ArrayList<>() : o.getMenuList();
        menuAdapter.setList(menus);
        recyclerViewMenu.setVisibility(menus.isEmpty() ? View.GONE : View.VISIBLE);
        // For example, the step "开始行程" gives the title "请开始行程". A cancelled order overrides any
        // step.
        tvTitleStatusStr.setText(cancelled ? "订单已取消" : step.length() > 0 ? "请" + step : "");
        // While the order is under way the Dj home records the trip audio (valet orders) and uploads the trace.
        ActionOrderLocationBean trip = new ActionOrderLocationBean(status == 20 || status == 30 ? 1 : 2, orderNo, waybillNo);
        if (o.getBizType() == 3) {
            EventBus.getDefault().post(new MessageEvent<>(317, trip));
        }
        EventBus.getDefault().post(new MessageEvent<>(5003, trip));
        // The map is redrawn on every load, after the labels are filled.
        showMap();
    }

    /** The button name of the current step ("" when the driver has nothing to do). */
    private String stepName() {
        // The labels returned here are matched word for word by submit's switch and by the btnStr
        // replay, so a changed label must be changed in all three places.
        int status = orderBean.getStatus(), node = orderBean.getNode();
        boolean dj = orderBean.getBizType() == 3;
        if (status == 20) {
            switch (node) {
                case 20: return "前往出发地";
                case 30: return "到达出发地";
                case 40: return dj ? "确认客户信息" : "验车拍照";
                case 50: return "验车拍照";
                case 60: return "开始行程";
            }
        } else if (status == 30) {
            switch (node) {
                case 70: return "到达目的地";
                case 80: return dj ? "核对账单" : "确认客户信息";
                case 90: return "核对账单";
            }
        } else if (status == 40 || status == 45) {
            return "去收款";
        }
        // Any status or node that is not listed, including nodes outside a switch, ends here and
        // hides the main button.
        return "";
    }

    private void showMap() {
        TencentMap map = mapView.getMap();
        // The map is cleared first because every reload adds the markers again.
        map.clear();
        LatLng from = lola(orderBean.getOriginLola()), to = lola(orderBean.getDestinationLola());
        if (from != null) {
            map.addMarker(new MarkerOptions(from).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidian)));
        }
        if (to != null) {
            map.addMarker(new MarkerOptions(to).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdian)));
        }
        // With both points, the camera fits their bounds with a 100 padding. With only the origin,
        // it centres on the origin at zoom 15. With neither, the camera is not moved.
        if (from != null && to != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(from).include(to).build(), 100));
        } else if (from != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(from, 15));
        }
    }

    /** "lon,lat" → point, null when absent. */
    private static LatLng lola(String lola) {
        // The longitude comes first in the string but latitude comes first in LatLng. For example,
        // "116.40,39.90" becomes LatLng(39.90, 116.40).
        if (TextUtils.isEmpty(lola) || !lola.contains(",")) {
            return null;
        }
        String[] s = lola.split(",");
        return new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[0]));
    }

    private void getFee() {
        // The fee is looked up by waybillNo, so it must run after getOrderDetail has stored the
        // server's value.
        OkUtil.get(HttpConst.driverOrderFeeWaybillNo + "/" + waybillNo, null, new JsonCallback<ResponseBean<DriverOrderFeeWaybillNoBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverOrderFeeWaybillNoBean> bean) {
                // A missing fee detail hides the whole price block instead of showing empty rows.
                if (bean.getData() == null || bean.getData().getFeeDetail() == null || tvPrice == null) {
                    llPrice.setVisibility(View.GONE);
                    return;
                }
                DriverOrderFeeWaybillNoBean.FeeDetailDTO fee = bean.getData().getFeeDetail();
                // A coupon already held, such as one returned by the bill screen in
                // onActivityResult, is kept. The server's coupon only fills an empty couponId.
                if (TextUtils.isEmpty(couponId) && !TextUtils.isEmpty(fee.getCouponId())) {
                    couponId = fee.getCouponId();
                }
                llPrice.setVisibility(View.VISIBLE);
                // An empty top amount is shown as 0.00.
                tvPrice.setText(TextUtils.isEmpty(fee.getTopAmount()) ? "0.00" : fee.getTopAmount());
                tvPromptContent.setText(fee.getTopPromptContent());
                llPromptContent.setVisibility(TextUtils.isEmpty(fee.getTopPromptContent()) ? View.GONE : View.VISIBLE);
                row(llStartingFee, tvStartingFee, fee.getBaseFare());
                row(llDistanceFee, tvDistanceFee, fee.getDistanceFee());
                row(llWaitingFee, tvWaitingFee, fee.getWaitFee());
                row(llTotalTipAmount, tvTotalTipAmount, fee.getTotalTipAmount());
                row(llSurcharge2, tvSurcharge, fee.getSurcharge());
                row(llOrderAmount, tvOrderAmount, fee.getAmount());
                // The total distance is formatted with the 米 and 公里 units inside the mileage fee
                // label.
                tvDistanceFeeStr.setText("里程费（" + DistanceUtil.getDistance2(fee.getTotalDistance(), "米", "公里") + "）");
                tvDriverNetAmount.setText(fee.getDriverNetAmount());
            }
        });
    }

    /** A fee row is shown only with an amount. */
    private static void row(View row, TextView text, String amount) {
        // The row hides when the amount is empty, but the text is always set with the 元 suffix.
        row.setVisibility(TextUtils.isEmpty(amount) ? View.GONE : View.VISIBLE);
        text.setText(amount + "元");
    }

    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            if (onClick$$c00f8eff45da24a35ad7a1f8a1b6bc93$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$c00f8eff45da24a35ad7a1f8a1b6bc93$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_DjOrderDetailActivity$Invoke60117207c7f45e65af3d00a21c8ef31a",
                                DjOrderDetailActivity.class, "onClick", "onClick$$c00f8eff45da24a35ad7a1f8a1b6bc93$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DjOrderDetailActivity$Invoke60117207c7f45e65af3d00a21c8ef31a(), false);
                        onClick$$c00f8eff45da24a35ad7a1f8a1b6bc93$$AndroidAOPField = point;
                    }
                }
            }
            // The view is passed as the only argument, matching the argument class and the
            // parameter name registered above.
            onClick$$c00f8eff45da24a35ad7a1f8a1b6bc93$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            // Any Throwable from the join point is rethrown as it is, without being wrapped.
            throw rethrow$(throwable);
        }
    }

    @AopKeep(keepName = "onClick$$c00f8eff45da24a35ad7a1f8a1b6bc93$$AndroidAOP")
    public final void onClick$$c00f8eff45da24a35ad7a1f8a1b6bc93$$AndroidAOP(View view) {
        // The permission banner works even before the order has loaded. Every other target below
        // needs orderBean.
        int id = view.getId();
        if (id == R.id.llPermission) {
            new XPopup.Builder(mContext).asCustom(new OrderDetailPermissionPopup(mContext, new DjOrderDetailActivity$20(this))).show();
            return;
        }
        if (orderBean == null) {
            return;
        }
        if (id == R.id.ll_ok) {
            // The tap is recorded first. acceptAssign then goes through process, whose success
            // reloads the order, and the reload replaces the accept bar with the main button.
            btnPushEven("接受指派");
            process("acceptAssign");
        } else if (id == R.id.lljjzp) {
            refuse();
        } else if (id == R.id.llzbjd) {
            cancel();
        } else if (id == R.id.llpjkh) {
            // The rating popup is given changed, so a submitted rating reloads the order and the
            // rating row hides.
            new XPopup.Builder(mContext).asCustom(new PingPopup(mContext, orderBean.getCustomerId(), UserUtil.getInstance().getUserBean().getUserid(), orderNo, waybillNo, this::changed)).show();
        } else if (id == R.id.lllxkh) {
            btnPushEven("联系客户");
            new XPopup.Builder(mContext).asCustom(new DjContactCustomersPopup(mContext, orderBean.getOrderType(), waybillNo, orderBean.getBizType(), orderBean.getContactPersonType(),
                    (phone, isVirtual) -> PhoneUtil.call(mContext, phone))).show();
        } else if (id == R.id.ll_from) {
            navigate(orderBean.getOrigin(), orderBean.getOriginLola());
        } else if (id == R.id.ll_to || id == R.id.ll_to_name || id == R.id.tvChangeTo) {
            navigate(orderBean.getDestination(), orderBean.getDestinationLola());
        } else if (id == R.id.llPriceDetailBtn) {
            // Toggles the fee details. The arrow turns 180 degrees and the label switches between
            // show and hide.
            boolean show = llPriceDetail.getVisibility() != View.VISIBLE;
            llPriceDetail.setVisibility(show ? View.VISIBLE : View.GONE);
            ivPriceDetail.setRotation(show ? 180 : 0);
            tvPriceDetailStr.setText(show ? "收起明细" : "费用明细");
        } else if (id == R.id.llAll || id == R.id.llAllShou || id == R.id.iv_bottom_arrow) {
            // Toggles the collapsed body. llAll and llAllShou always show the opposite visibility
            // of each other.
            boolean all = llBody.getVisibility() != View.VISIBLE;
            llBody.setVisibility(all ? View.VISIBLE : View.GONE);
            llAll.setVisibility(all ? View.GONE : View.VISIBLE);
            llAllShou.setVisibility(all ? View.VISIBLE : View.GONE);
            iv_bottom_arrow.setRotation(all ? 180 : 0);
        } else if (id == R.id.llckmx) {
            openBill(1);
        } else if (id == R.id.llShare) {
            share();
        } else if (id == R.id.iv_dj_detail_tip) {
            new XPopup.Builder(mContext).asCustom(new DjDetailTipPopup(mContext, "费用说明", tvPromptContent.getText().toString(), "知道了", null)).show();
        } else if (id == R.id.bannerno) {
            bannerview.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void cancel() {
        btnPushEven("取消订单");
        Bundle bundle = new Bundle();
        bundle.putInt("bizType", orderBean.getBizType());
        bundle.putString("orderNo", orderNo);
        // Request code 3 makes onActivityResult close this screen with RESULT_OK once the cancel
        // screen reports success.
        ActivityRouter.startActivityForResult(this, DjCancelOrderActivity.class, 3, bundle);
    }

    /** An entry of the order's menu, by its code. */
    private void menu(String code) {
        // Codes not listed here are ignored.
        switch (code) {
            case "cancel_order":
                cancel();
                break;
            case "exception_report":
                AbnormalReportingListActivity.start(mContext, waybillNo, orderBean.getNode(), orderBean.getStatus());
                break;
            case "order_complaint":
                ComplainAddActivity.start(mContext, ComplainAddOrderBean.Companion.createByDjOrderBean(orderBean));
                break;
            case "contact_customer_service":
                // Reuses the customer-service listener set on llztxc in initView.
                llztxc.performClick();
                break;
        }
    }

    /** The main button: the current step of the waybill. */
    private void submit() {
        // Acts on the label that stepName set, so a label with no case here only records the tap.
        String step = tvSubmit.getText().toString();
        btnPushEven(step);
        switch (step) {
            case "验车拍照": {
                Bundle bundle = new Bundle();
                // The current node is passed as "code", the same key that process and openBill
                // send.
                bundle.putString("code", String.valueOf(orderBean.getNode()));
                bundle.putString("orderNo", orderNo);
                bundle.putString("waybillNo", waybillNo);
                bundle.putInt("bizType", orderBean.getBizType());
                // Request code 1 comes back through onActivityResult, where a RESULT_OK leads to
                // changed and a reload.
                ActivityRouter.startActivityForResult(this, DjCheckCarPhotoActivity.class, 1, bundle);
                break;
            }
            case "核对账单":
                openBill(0);
                break;
            case "去收款":
                collect();
                break;
            case "开始行程": {
                // Starting far from the origin is confirmed first.
                LatLng from = lola(orderBean.getOriginLola());
                LocationNewBean here = LocationHelper.INSTANCE.getCurrentLocation().getValue();
                // The straight-line distance is compared with 1000, which the prompt presents as 1
                // km. For example, a driver 1,500 m from the origin is asked to confirm. If either
                // position is unknown, the trip starts without asking.
                if (from != null && here != null && DistanceUtil.calculateLineDistance(from, new LatLng(here.getLatitude(), here.getLongitude())) > 1000) {
                    new XPopup.Builder(mContext).asCustom(new DetailTipJuliPopup(mContext, "提示", "您当前距离出发地超过1公里，确定开始行程吗？", "", "取消", "确定", new DjOrderDetailActivity$19(this))).show();
                } else {
                    processWaitStart();
                }
                break;
            }
            case "前往出发地":
                process("setOut");
                break;
            case "到达出发地":
                process("arriveOrigin");
                break;
            case "确认客户信息":
                process("confirmCustomer");
                break;
            case "到达目的地":
                process("arriveDestination");
                break;
        }
    }

    /** Starts the trip (node 60 → 70). */
    void processWaitStart() {
        process("startTrip");
    }

    /** Sends one step of the waybill with the current position, then reloads. */
    private void process(String action) {
        Map<String, String> map = new HashMap<>();
        // The node and the position are read when the call is made. lola is built as "lon,lat",
        // the same order lola() parses.
        map.put("code", String.valueOf(orderBean.getNode()));
        map.put("orderNo", orderNo);
        map.put("waybillNo", waybillNo);
        map.put("lola", SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat"));
        OkUtil.post("/valet/waybill/" + action, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // The reload that follows redraws the next step of the waybill.
                changed();
            }
        });
    }

    /**
     * Collecting the fare: the customer scans the pay code (1); the driver, paid offline, pays the service fee
     * himself (2), which an order that already holds a payment (status 45) does not allow; or the riding customer
     * of a valet order has paid on his own phone (3) and the order is loaded again.
     */
    private void collect() {
        // The status-45 flag tells the popup that the driver may not pay the service fee himself.
        new XPopup.Builder(mContext).asCustom(new DjJxPayTypePopup(mContext, orderBean.getBizType(), orderBean.getStatus() == 45, type -> {
            if (type == 1) {
                new XPopup.Builder(mContext).asCustom(new DjJxPayPopup(mContext, waybillNo, null)).show();
            } else if (type == 2) {
                payServiceFee();
            } else if (type == 3) {
                getOrderDetail();
            }
        })).show();
    }

    /** The service fee and the channels it can be paid by, then the payment popup. */
    private void payServiceFee() {
        // Fetches the fee and the available channels first. The payment popup opens only with that
        // data.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // couponId can be empty here when no coupon was found or chosen.
        map.put("couponId", couponId);
        OkUtil.get(HttpConst.orderPayDriverShow, map, new JsonCallback<ResponseBean<OrderPayDriverShowBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<OrderPayDriverShowBean> bean) {
                if (bean.getData() != null) {
                    new XPopup.Builder(mContext).asCustom(new DjJxPayJiShuPopup(mContext, orderNo, couponId, bean.getData())).show();
                }
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /** 308: the order's payment went through. */
    @Override
    protected void onEventComing(MessageEvent event) {
        // Events with other codes are ignored on this screen.
        if (event.getCode() == 308) {
            changed();
        }
    }

    private void changed() {
        // RESULT_OK is set before the reload, so the caller is told the order changed even if the
        // reload fails.
        setResult(RESULT_OK);
        getOrderDetail();
    }

    /** Refusing an assigned order: the reasons come from the server, the popup sends the refusal. */
    private void refuse() {
        btnPushEven("拒绝指派");
        OkUtil.get("/valet/order/rejectReasonList", null, new JsonCallback<ResponseBean<List<RejectReasonBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RejectReasonBean>> bean) {
                if (bean.getData() == null) {
                    return;
                }
                new XPopup.Builder(mContext).asCustom(new DjRefuseOrderPopup(mContext, orderNo, bean.getData(), new DjRefuseOrderPopup.RefuseReslutListner() {
                    @Override
                    public void onRefuseReslut(String rejectReason, String rejectType) {
                        // A refused order is no longer the driver's, so the screen closes and
                        // tells the caller to refresh.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onRefuseReslutError(Exception e) {
                    }
                })).show();
            }
        });
    }

    /** The bill: checking and sending it (isLook 0) or only looking at it (1). */
    private void openBill(int isLook) {
        // Also called by submit with 0 for the bill step and by the bill-view entry with 1. Both
        // go out with request code 2.
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", orderBean);
        bundle.putString("waybillNo", waybillNo);
        bundle.putString("code", String.valueOf(orderBean.getNode()));
        bundle.putInt("bizType", orderBean.getBizType());
        bundle.putInt("orderType", orderBean.getOrderType());
        // A null contactPersonType is sent as 0.
        bundle.putInt("contactPersonType", orderBean.getContactPersonType() == null ? 0 : orderBean.getContactPersonType());
        bundle.putInt("priceCalculationType", orderBean.getPriceCalculationType());
        bundle.putInt("waybillStatus", orderBean.getStatus());
        bundle.putInt("waybillNode", orderBean.getNode());
        bundle.putInt("isLook", isLook);
        bundle.putString("thrCompany", orderBean.getThrCompany());
        ActivityRouter.startActivityForResult(this, DjCheckBillActivity.class, 2, bundle);
    }

    private void navigate(String name, String lola) {
        LatLng point = lola(lola);
        if (point == null) {
            ToastUtil.show("暂无位置信息");
            return;
        }
        // Navigation goes ahead if any one of the three map apps is installed. Otherwise a popup
        // explains that none is available.
        if (!MapUtil.isInstallApk(mContext, "com.baidu.BaiduMap") && !MapUtil.isInstallApk(mContext, "com.autonavi.minimap")
                && !MapUtil.isInstallApk(mContext, "com.tencent.map")) {
            new XPopup.Builder(mContext).asCustom(new MapAppTipDialog(mContext)).show();
            return;
        }
        Bundle bundle = new Bundle();
        // The coordinates are passed as strings with latitude and longitude kept apart, so the
        // order swap done in lola() does not matter to the receiver.
        bundle.putString("lat", String.valueOf(point.latitude));
        bundle.putString("lon", String.valueOf(point.longitude));
        bundle.putString("location", name);
        ActivityRouter.startActivity(mContext, NavigationDialogActivity.class, bundle);
    }

    /** The order poster: 1 WeChat friends, 2 moments, 3 saved to the album. */
    private void share() {
        // The share link is built from orderNo and carried by the poster popup.
        String link = HttpConst.HtmlHOSTNew + "/dj-appweb/#/order-share?orderNo=" + orderNo;
        new XPopup.Builder(mContext).asCustom(new DjShareOrderPosterPopup(mContext, orderBean, link, (selectType, view) -> {
            // The poster is rendered from the popup's view at the moment of the choice.
            Bitmap poster = WatermarkImageUtil.loadBitmapFromView(view);
            if (selectType == 3) {
                WatermarkImageUtil.bitmapSaveToImage(mContext, poster);
                ToastUtil.show("已保存");
                return;
            }
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImageData(poster);
            // selectType 1 shares to WeChat friends. Any other value that reaches this line goes
            // to moments.
            ShareSDK.getPlatform(selectType == 1 ? Wechat.NAME : WechatMoments.NAME).share(sp);
        })).show();
    }

    /** Tracks a tap on an order step with the position, order and node. */
    void btnPushEven(String btnName) {
        // The JSON is built by string concatenation. node is empty when the order has not loaded
        // yet, which can be the case on the first replay of btnStr.
        String trace = "{\"lola\":\"" + SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat")
                + "\",\"btnName\":\"" + btnName + "\",\"orderNo\":\"" + orderNo + "\",\"waybillNo\":\"" + waybillNo
                + "\",\"node\":\"" + (orderBean == null ? "" : orderBean.getNode()) + "\"}";
        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_order_detail_btn", trace);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 2 is the bill screen. A couponId returned by it replaces the stored
            // one, so later fee and payment calls use it.
            if (requestCode == 2 && data != null && data.getStringExtra("couponId") != null) {
                couponId = data.getStringExtra("couponId");
            }
            // Request code 3 is the cancel screen. This screen closes instead of reloading an
            // order that is gone.
            if (requestCode == 3) {
                setResult(RESULT_OK);
                finish();
            } else {
                // Any other successful child screen, such as the inspection photos, leads to a
                // reload.
                changed();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The MapView gets each lifecycle callback from the activity so that it can run its
        // rendering.
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }
}
