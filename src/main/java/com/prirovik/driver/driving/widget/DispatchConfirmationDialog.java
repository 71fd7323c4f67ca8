/*
 * Shows an order offered to the driver as a centered popup with its type, route, price and an
 * accept countdown, and lets the driver open its details, reject it or accept it. onCreate binds
 * the views, subscribes to EventBus and fills everything through setData. Accepting runs
 * permission checks, then one fresh location fix, then pickOrder. Rejecting posts to the server
 * instead. The shared isDelivered flag decides whether a location fix only refreshes the distance
 * line or also submits the acceptance. errorDo turns server error statuses from either request
 * into follow-up popups, page jumps or EventBus posts.
 */
package com.prirovik.driver.driving.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.call.back.fragment.OpenGpsCallBackFragment;
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.HttpHeaders;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.bean.PickOrderBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.bean.AutoPickPopOrderBean;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.LocationUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.DetailJieDanTipPopup;
import com.prirovik.driver.widget.DetailTipPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import dev.utils.app.LocationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 派单确认dialog
 */
public class DispatchConfirmationDialog extends CenterPopupView {

    /**
     * Context used for sizing, popups and page routing; onClick casts it to Activity for the login
     * flow, so the dialog must be built with an Activity context.
     */
    private Context mContext;
    /**
     * Countdown that rewrites the accept button label; it is cancelled and set to null on dismiss
     * or destroy so no tick writes to views after the popup is gone.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.tvBizType)
    TextView tvBizType;
    @BindView(R.id.tvReservationFlag)
    TextView tvReservationFlag;
    @BindView(R.id.tvEstimatedPrice)
    TextView tvEstimatedPrice;
    @BindView(R.id.tvTotalTipAmountStr)
    TextView tvTotalTipAmountStr;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_distance_driverLicense)
    TextView tv_distance_driverLicense;
    @BindView(R.id.tv_distance_str)
    TextView tv_distance_str;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    /**
     * Accept button; setData's countdown overwrites its text every second with the remaining
     * seconds.
     */
    @BindView(R.id.tvJieshou)
    TextView tvJieshou;

    /**
     * Coordinates of the latest successful fix in degrees; initLocation resets them to 0 before
     * each request, and pickOrder sends them as the driver position.
     */
    TencentLocationManager locationManager;
    double lat = 0, lon = 0;

    /**
     * Order shown by this popup; onClick checks it for null, but setData, the network calls and
     * errorDo use it without a check.
     */
    AutoPickPopOrderBean autoPickPopOrderBean;


    /**
     * Only stores the context and order; views are not bound until onCreate, so nothing here may
     * touch them.
     */
    public DispatchConfirmationDialog(Context context, AutoPickPopOrderBean bean) {
        super(context);
        mContext = context;
        this.autoPickPopOrderBean = bean;
    }

    @Override
    protected int getPopupWidth() {
        // Fixed popup width of 315 dp converted to pixels for the current screen density.
        return AllUtils.dip2px(mContext, 315);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dispatch_confirmation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before setData, because setData writes to the bound TextViews and they
        // are null until ButterKnife fills them.
        ButterKnife.bind(this);
        // Registration lets onMessageEvent close this popup when the same order is handled
        // elsewhere; onDismiss and onDestroy unregister it.
        EventBus.getDefault().register(this);
        setData();
    }

    /**
     * Mode for the next location fix: 0 means the fix only refreshes the distance text, 1 means it
     * also calls pickOrder. lijiqiangdan sets 1, setData sets 0, and onSingleFreshLocationChanged
     * resets it to 0 after every result.
     */
    int isDelivered = 0;

    /**
     * All three buttons follow the same guard order: ClickUtils.isFastClick must return true, the
     * user must be logged in (otherwise one-key login starts and nothing else happens), and a
     * missing order just closes the popup.
     */
    @OnClick({R.id.llLook, R.id.tvjujue, R.id.tvJieshou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llLook:
                // The action runs only when isFastClick returns true; otherwise the tap is
                // ignored.
                if (ClickUtils.isFastClick()) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance((Activity) mContext).init();
                        return;
                    }

                    if (autoPickPopOrderBean == null) {
                        dismiss();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The detail page gets the order number under the key "orderNo"; this popup
                    // stays open behind it.
                    bundle.putString("orderNo", autoPickPopOrderBean.getOrderNo());
                    ActivityRouter.startActivity(mContext, DjOrderDetailActivity.class, bundle);
                }
                break;
            case R.id.tvjujue:
                if (ClickUtils.isFastClick()) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance((Activity) mContext).init();
                        return;
                    }

                    if (autoPickPopOrderBean == null) {
                        dismiss();
                        return;
                    }
                    // Reject goes straight to the server without any permission or location
                    // checks.
                    autoPickPopReject();
                }
                break;
            case R.id.tvJieshou:
                if (ClickUtils.isFastClick()) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance((Activity) mContext).init();
                        return;
                    }

                    if (autoPickPopOrderBean == null) {
                        dismiss();
                        return;
                    }

                    // Accept first passes the permission chain in submitDo; the order is submitted
                    // only after a location fix.
                    submitDo();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Runs on the main thread, so dismiss can be called directly. Any event whose code is 10035
     * must carry the order number as a String, since the payload is cast before comparing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event != null) {
            // Only the event naming this popup's own order closes it; other order numbers under
            // the same code are ignored.
            if (event.getCode() == 10035 && ((String) event.getData()).equals(autoPickPopOrderBean.getOrderNo())) {
                dismiss();
            }
        }
    }

    /**
     * Fills every view from the order, starts the accept countdown and then either starts a
     * location fix or fills the distance line from the stored position.
     */
    void setData() {
        // Business types 1 and 2 share one label and green background; 3 and 4 get their own label
        // and color. Any other value leaves the layout's default text and background.
        if (autoPickPopOrderBean.getBizType() == 1 || autoPickPopOrderBean.getBizType() == 2) {
            tvBizType.setText("取送车");
            tvBizType.setBackgroundResource(R.drawable.bg_rl5_00a500);
        } else if (autoPickPopOrderBean.getBizType() == 3) {
            tvBizType.setText("代驾");
            tvBizType.setBackgroundResource(R.drawable.bg_rl5_ff6900);
        } else if (autoPickPopOrderBean.getBizType() == 4) {
            tvBizType.setText("纯代驾");
            tvBizType.setBackgroundResource(R.drawable.bg_rl5_ff9d00);
        }

        if (autoPickPopOrderBean.getReservationFlag() == 1) {
            tvReservationFlag.setText("预约单");
        } else {
            tvReservationFlag.setText("实时单");
        }

        tv_from_name.setText(autoPickPopOrderBean.getOrigin());
        tv_from_detail.setText(autoPickPopOrderBean.getOriginAddress());

        // Price text defaults to the real-time pricing label and is replaced only where a fixed
        // price or a non-zero tip is available.
        String etnterMsg = "实时计价";
        // Without a destination there is no route, so the mileage views are hidden and the price
        // can only be real-time, optionally plus the tip.
        if (TextUtils.isEmpty(autoPickPopOrderBean.getDestination())) {
            tv_to_name.setText("暂未设置目的地位置");
            tv_to_detail.setText("与客户见面后，请确认并设置目的地位置");
            //金额
            if (!TextUtils.isEmpty(autoPickPopOrderBean.getTotalTipAmount()) && Double.parseDouble(autoPickPopOrderBean.getTotalTipAmount()) != 0) {
                etnterMsg = "实时计价" + "+" + PriceUtil.getPrice(autoPickPopOrderBean.getTotalTipAmount());
                tvTotalTipAmountStr.setVisibility(View.VISIBLE);
            } else {
                tvTotalTipAmountStr.setVisibility(View.GONE);
            }
            //里程
            tv_distance_str.setVisibility(View.GONE);
            tv_distance.setVisibility(View.GONE);

        } else {
            tv_to_name.setText(autoPickPopOrderBean.getDestination());
            tv_to_detail.setText(autoPickPopOrderBean.getDestinationAddress());
            // Price calculation type 1 shows the estimated price. For example, estimated price
            // "50" and tip "5" yield "¥", PriceUtil's form of 50, "+", and PriceUtil's form of 5.
            // Any other type falls back to real-time pricing.
            if (autoPickPopOrderBean.getPriceCalculationType() == 1) {
                //金额

                if (!TextUtils.isEmpty(autoPickPopOrderBean.getTotalTipAmount()) && Double.parseDouble(autoPickPopOrderBean.getTotalTipAmount()) != 0) {
                    etnterMsg = "¥" + PriceUtil.getPrice(autoPickPopOrderBean.getEstimatedPrice()) + "+" + PriceUtil.getPrice(autoPickPopOrderBean.getTotalTipAmount());
                    tvTotalTipAmountStr.setVisibility(View.VISIBLE);
                } else {
                    etnterMsg = "¥" + PriceUtil.getPrice(autoPickPopOrderBean.getEstimatedPrice());
                    tvTotalTipAmountStr.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(autoPickPopOrderBean.getTotalTipAmount()) && Double.parseDouble(autoPickPopOrderBean.getTotalTipAmount()) != 0) {
                    etnterMsg = "实时计价" + "+" + PriceUtil.getPrice(autoPickPopOrderBean.getTotalTipAmount());
                    tvTotalTipAmountStr.setVisibility(View.VISIBLE);
                } else {
                    tvTotalTipAmountStr.setVisibility(View.GONE);
                }
            }
            //里程
            tv_distance_str.setVisibility(View.VISIBLE);
            tv_distance.setVisibility(View.VISIBLE);
            // The order distance is parsed as a double and formatted by DistanceUtil between
            // meters and kilometers; a non-numeric distance would throw.
            tv_distance.setText(DistanceUtil.getDistance(Double.valueOf(autoPickPopOrderBean.getDistance()), "m", "km"));
        }
        tvEstimatedPrice.setText(etnterMsg);


        //倒计时
        long time = DateUtil.convertStringToLong(autoPickPopOrderBean.getPopupTimeout(), "yyyy-MM-dd HH:mm:ss") -
                DateUtil.convertStringToLong(autoPickPopOrderBean.getNow(), "yyyy-MM-dd HH:mm:ss");
        // Remaining time is the popup timeout minus the server "now", both parsed with the same
        // pattern, so the device clock is not involved. If the result is zero or negative, no
        // timer starts and the button keeps its layout text.
        if (time > 0) {
            // Ticks every 1000 ms. With 30000 ms left, the first tick shows about 30 s and the
            // label counts down until onFinish restores the plain accept text.
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvJieshou.setText("确认接单(" + millisUntilFinished / 1000 + "s)");

                }

                @Override
                public void onFinish() {
                    tvJieshou.setText("确认接单");
                }
            };
            countDownTimer.cancel();
            countDownTimer.start();
        }
        // If location services are on and permission is held, a fresh fix with isDelivered 0
        // updates the distance line; otherwise setLocation fills it right away from the stored
        // position or shows the no-permission text.
        if (LocationUtils.isLocationEnabled() && LocationHelper.INSTANCE.judgeHavePermission()) {
            //初始化定位
            isDelivered = 0;
            initLocation();
        } else {
            //设置距离
            setLocation();
        }
    }


    /**
     * Cancelling the timer here stops further onTick calls that would write to detached views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDismiss() {
        // Same teardown as onDestroy, because a dismissed popup can no longer show the countdown
        // or react to order events.
        super.onDismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds the line combining the distance to the pickup point and the driver license. The
     * distance comes from the position stored under "lat" and "lon" in SpUtil, not from the lat
     * and lon fields.
     */
    void setLocation() {

        if (autoPickPopOrderBean != null) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            String locMsg = "";
            // Both coarse and fine location must be granted and location services enabled;
            // otherwise the line starts with the permission-missing text.
            if (LocationUtil.isLocServiceEnable(mContext) && XXPermissions.isGranted(mContext, permissions)) {
                // With no stored latitude the distance part stays empty, and only the license
                // part, if any, is shown.
                if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lat"))) {
                    // Origin coordinates are stored as "longitude,latitude", so index 1 becomes
                    // the latitude and index 0 the longitude. Any other number of parts skips the
                    // distance.
                    String[] lalos = autoPickPopOrderBean.getOriginLola().split(",");
                    if (lalos.length == 2) {
                        LatLng mLalo = new LatLng(Double.parseDouble(lalos[1]), Double.parseDouble(lalos[0]));
                        double dd = DistanceUtil.calculateLineDistance(new LatLng(Double.parseDouble(SpUtil.getInstance().getStringValue("lat")), Double.parseDouble(SpUtil.getInstance().getStringValue("lon"))), mLalo);
                        // The straight-line distance is truncated to whole units before
                        // formatting; 1234.7 becomes 1234.
                        locMsg = "距您约 " + DistanceUtil.getFriendlyLength((int) dd);
                    }
                }

            } else {
                locMsg = "未开启定位权限";
            }


            // The license is appended after a separator. With an empty distance part, the line
            // then begins with the separator.
            if (!TextUtils.isEmpty(autoPickPopOrderBean.getDriverLicense())) {
                locMsg = locMsg + "丨证件：" + autoPickPopOrderBean.getDriverLicense();
            }
            tv_distance_driverLicense.setText(locMsg);
        }
    }


    /**
     * Sends only the offer id. On success the popup closes first, then the toast shows and
     * auto-pick is turned off.
     */
    void autoPickPopReject() {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", autoPickPopOrderBean.getId());

        OkUtil.post(HttpConst.autoPickPopReject, paramMap, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(final ResponseBean<Object> responseBean) {
                // dismissWith runs the Runnable after the dismissal finishes, so the toast and the
                // switch-off event come after the popup is gone.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show("您已拒绝接单，系统已为您关闭“自动抢单”功能");
                        closeAutoPickSwitchBtn();
                    }
                });
            }

            @Override
            protected void onError(Exception e) {
                // The popup closes on any failure. errorDo returns null when it has handled the
                // status with its own UI; only then is the default error handling skipped.
                dismiss();
                if (e instanceof MyException) {
                    Exception err = errorDo(e);
                    if (err != null) {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Acceptance gate. Business types other than 3 go straight to lijiqiangdan. Type 3 needs
     * RECORD_AUDIO and then MANAGE_EXTERNAL_STORAGE before it continues.
     */
    void submitDo() {

        if (autoPickPopOrderBean.getBizType() != 3) {
            //非代驾订单 不需要权限
            lijiqiangdan();
        } else {
            //代驾需要录音和文件权限
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            // With the microphone already granted, only the storage permission is still requested.
            if (XXPermissions.isGranted(mContext, permissions)) {
                //有权限 文件权限
                MyXXPermissions.with(mContext)
                        .permission(new String[]{Permission.MANAGE_EXTERNAL_STORAGE})
                        .title("1.申请文件权限用于储存文件")
                        .request(new PermissionListener() {
                            @Override
                            public void onGranted() {
                                lijiqiangdan();
                            }

                            // Denial does nothing, so the popup stays open and the driver can tap
                            // accept again.
                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });

            } else {
                //没有权限
                new XPopup.Builder(mContext)
                        .asCustom(new DetailTipPopup(mContext, "提示", "因业务需要，请先完成麦克风授权", "去设置", new DetailTipPopup.SelectListener() {
                            @Override
                            public void closeOk() {
                            }

                            @Override
                            public void selectOK() {
                                // Microphone and storage are requested one after the other;
                                // lijiqiangdan runs only if both are granted.
                                MyXXPermissions.with(mContext)
                                        .permission(new String[]{Manifest.permission.RECORD_AUDIO})
                                        .title("1.申请音频权限用于音频录制")
                                        .request(new PermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                //文件权限
                                                MyXXPermissions.with(mContext)
                                                        .permission(new String[]{Permission.MANAGE_EXTERNAL_STORAGE})
                                                        .title("1.申请文件权限用于储存文件")
                                                        .request(new PermissionListener() {
                                                            @Override
                                                            public void onGranted() {
                                                                lijiqiangdan();
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions) {

                                                            }
                                                        });
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions) {

                                            }
                                        });
                            }
                        })).show();
            }
        }
    }

    /*
         有定位权限时定位后抢单
         */
    void lijiqiangdan() {
        // Returns early when checkLocationPermission reports false; in that case isDelivered stays
        // unchanged and no order is submitted.
        boolean hasPermission = checkLocationPermission();
        if (!hasPermission) {
            return;
        }
        // Must be set before initLocation so that the resulting fix calls pickOrder instead of
        // only refreshing the distance.
        isDelivered = 1;
        initLocation();
    }

    /**
     * Asks LocationHelper for GPS and permission. The first callback only refreshes the distance
     * text; the second requests a single fresh fix whose result goes to
     * onSingleFreshLocationChanged.
     */
    private void initLocation() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, false, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> {
            setLocation();
            return null;
        }, () -> {
            // Clearing the coordinates ensures pickOrder can only send a position from this
            // request, never one left over from an earlier fix.
            lon = 0;
            lat = 0;
            locationManager = TencentLocationManager.getInstance(App.mInstance);
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setRequestLevel(3);
            request.setAllowGPS(true);
            // Results are delivered on the main looper, so the callback can update views and start
            // requests directly.
            locationManager.requestSingleFreshLocation(request, new TencentLocationListener() {
                @Override
                public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                    onSingleFreshLocationChanged(tencentLocation, i, s);
                }

                @Override
                public void onStatusUpdate(String s, int i, String s1) {

                }
            }, Looper.getMainLooper());
            return null;
        });
    }

    /**
     * Single-fix result handler. A usable fix is saved through LoactionSpUtis and copied into lat
     * and lon, then isDelivered selects between refreshing the distance and submitting the order;
     * every failure only refreshes the distance.
     */
    public void onSingleFreshLocationChanged(TencentLocation location, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            // A fix counts only when both latitude and longitude are strictly positive; zero,
            // southern or western coordinates are treated like a failed fix.
            if (location.getLatitude() > 0 && location.getLongitude() > 0) {
                Log.e("mylog", "定位成功: " + reason);
                Location loc = new Location("TencentLocation");
                loc.setLatitude(location.getLatitude());
                loc.setLongitude(location.getLongitude());
                //存储地址
                LoactionSpUtis.save(location);
                // These fields are what pickOrder sends, so they must be set before pickOrder is
                // called.
                lat = location.getLatitude();
                lon = location.getLongitude();
                //设置距离
                if (isDelivered == 0) {
                    setLocation();
                } else if (isDelivered == 1) {
                    // Reached only when accept started this fix.
                    pickOrder();
                }
            } else {
                Log.e("mylog", "定位失败: " + reason);
                //设置距离
                setLocation();
            }
        } else {
            Log.e("mylog", "定位失败: " + reason);
            //设置距离
            setLocation();
        }
        // Resets the mode after every result, success or failure, so a later distance refresh
        // cannot submit the order again.
        isDelivered = 0;
    }


    /**
     * Submits the acceptance with the fresh position and the order number, using an empty header
     * set.
     */
    void pickOrder() {
        HttpHeaders httpHeaders = new HttpHeaders();
        Map<String, Object> paramMap = new HashMap<>();
        // Position is sent as "longitude,latitude", the same order used by the origin coordinates
        // in setLocation.
        paramMap.put("lola", lon + "," + lat);
        paramMap.put("orderNo", autoPickPopOrderBean.getOrderNo());
        OkUtil.postWithHeader(HttpConst.valetPickOrderV2, httpHeaders, paramMap, new JsonCallback<ResponseBean<PickOrderBean>>() {
            @Override
            public void onSuccess(final ResponseBean<PickOrderBean> responseBean) {

                // With null data nothing happens at all: no toast, no navigation, and the popup
                // stays open.
                if (responseBean.getData() != null) {
                    // When the daily limit flag is 1, the toast also shows the remaining count of
                    // orders for the day.
                    if (responseBean.getData().getOrderPickLimitDayFlag() == 1) {
                        ToastUtil.show("接单成功!日剩余接单次数" + responseBean.getData().getOrderPickLimitDay() + "单。");
                    } else {
                        ToastUtil.show("接单成功!");
                    }
                    // After a successful pick, auto-pick is switched off and codes 330 and 10038
                    // are posted with the order number for other subscribers.
                    closeAutoPickSwitchBtn();
                    EventBus.getDefault().post(new MessageEvent<>(330, autoPickPopOrderBean.getOrderNo()));
                    EventBus.getDefault().post(new MessageEvent<>(10038, autoPickPopOrderBean.getOrderNo()));
                    Bundle orderBundle = new Bundle();
                    orderBundle.putString("orderNo", autoPickPopOrderBean.getOrderNo());
                    orderBundle.putString("waybillNo", responseBean.getData().getWaybillNo());
                    // The detail page gets both the order number and the waybill number returned
                    // by the server before this popup closes.
                    ActivityRouter.startActivity(mContext, DjOrderDetailActivity.class, orderBundle);
                    dismiss();
                }
            }

            @Override
            protected void onError(Exception e) {
                // Same failure handling as the reject request: close first, then fall back to
                // default handling only for errors errorDo did not consume.
                dismiss();
                if (e instanceof MyException) {
                    Exception err = errorDo(e);
                    if (err != null) {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }


    /**
     * Maps a server status string to follow-up UI. It returns null when the status was handled and
     * the caller should skip default error handling, and returns the exception otherwise. The
     * caller must pass a MyException, since it is cast without a check.
     */
    Exception errorDo(Exception e) {

        ResponseBean responseBean = ((MyException) e).getErrorBean();
        // Statuses 11001 and 11004 lead to certification; 11002, 11003, 11005 and 11006 lead to
        // the wallet page. Each shows the server message with a different button text.
        if ("11001".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "去认证", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {
                            ActivityRouter.startActivity(mContext, CertificationActivity.class);
                        }
                    })).show();
            return null;
        } else if ("11002".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "去缴纳", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {
                            ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                        }
                    })).show();
            return null;
        } else if ("11003".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "去补缴", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {
                            ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                        }
                    })).show();
            return null;
        } else if ("11004".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "去更新", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {
                            ActivityRouter.startActivity(mContext, CertificationActivity.class);
                        }
                    })).show();
            return null;
        } else if ("11005".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "去绑卡", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {
                            ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                        }
                    })).show();
            return null;
        } else if ("11006".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "去换绑", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {
                            ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                        }
                    })).show();
            return null;
        } else if ("11007".equals(responseBean.getStatus())) {
            // This popup cannot be dismissed by back or an outside touch; its button opens the
            // main page at index 0 and closes this dialog.
            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "", "查看其他订单", false, new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {


                        }

                        @Override
                        public void selectOK() {

                            Bundle bundle = new Bundle();
                            bundle.putInt("index", 0);
                            ActivityRouter.startActivity(mContext, DjMainActivity.class, bundle);
                            dismiss();

                        }
                    })).show();
            return null;
        } else if ("11012".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "确定", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {


                        }
                    })).show();
            return null;
        } else if ("11015".equals(responseBean.getStatus())) {
            // Status 11015 carries a comma-separated list of missing certification items, which
            // detailJieDanTipPopupTip shows as a list.
            detailJieDanTipPopupTip(responseBean.getMsg());
            return null;
        } else if ("12002".equals(responseBean.getStatus())) {

            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "确定", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {


                        }
                    })).show();
            return null;
        } else if ("12003".equals(responseBean.getStatus())) {

            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "确定", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {


                        }
                    })).show();
            return null;
        } else if ("12004".equals(responseBean.getStatus())) {

            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "", "查看其他订单", false, new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {
                            // For 12004 and 13004, both buttons post 10038 with the order number;
                            // only the confirm button also opens the main page at index 0.
                            EventBus.getDefault().post(new MessageEvent<>(10038, autoPickPopOrderBean.getOrderNo()));
                        }

                        @Override
                        public void selectOK() {
                            EventBus.getDefault().post(new MessageEvent<>(10038, autoPickPopOrderBean.getOrderNo()));
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", 0);
                            ActivityRouter.startActivity(mContext, DjMainActivity.class, bundle);
                            dismiss();
                        }


                    })).show();
            return null;
        } else if ("12005".equals(responseBean.getStatus())) {
            // Closes right away and shows the message, then posts 10038 after 2000 ms on a Handler
            // bound to the calling thread's looper.
            dismiss();
            ToastUtil.show(responseBean.getMsg());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new MessageEvent<>(10038, autoPickPopOrderBean.getOrderNo()));
                }
            }, 2000);
            return null;
        } else if ("13004".equals(responseBean.getStatus())) {

            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "", "查看其他订单", false, new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {
                            EventBus.getDefault().post(new MessageEvent<>(10038, autoPickPopOrderBean.getOrderNo()));
                        }

                        @Override
                        public void selectOK() {
                            EventBus.getDefault().post(new MessageEvent<>(10038, autoPickPopOrderBean.getOrderNo()));
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", 0);
                            ActivityRouter.startActivity(mContext, DjMainActivity.class, bundle);
                            dismiss();
                        }


                    })).show();
            return null;
        } else if ("13006".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "", "切换为拖车司机", true, new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {
                            // Statuses 13006, 13007 and 13008 offer a switch with type "1", which
                            // switchDriver treats as the tow truck mode.
                            switchDriver("1");
                        }


                    })).show();
            return null;

        } else if ("13007".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "", "切换为拖车司机", true, new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {
                            switchDriver("1");
                        }


                    })).show();
            return null;

        } else if ("13008".equals(responseBean.getStatus())) {
            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new DetailTipPopup(mContext, "提示", responseBean.getMsg(), "", "切换为拖车司机", true, new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {

                        }

                        @Override
                        public void selectOK() {
                            switchDriver("1");
                        }


                    })).show();
            return null;

        } else if ("13011".equals(responseBean.getStatus()) || "13020".equals(responseBean.getStatus()) || "13023".equals(responseBean.getStatus())) {
            // These three statuses are consumed silently apart from closing the popup.
            dismiss();
            return null;
        } else if ("13050".equals(responseBean.getStatus())) {
            // 13050 and 13051 post their events and a toast but do not return null, so they fall
            // through to return e and the caller also runs default error handling.
            EventBus.getDefault().post(new MessageEvent<>(10039, autoPickPopOrderBean.getOrderNo()));
            ToastUtil.show(responseBean.getMsg());
        } else if ("13051".equals(responseBean.getStatus())) {
            EventBus.getDefault().post(new MessageEvent<>(10039, autoPickPopOrderBean.getOrderNo()));
            EventBus.getDefault().post(new MessageEvent<>(10037));
            ToastUtil.show(responseBean.getMsg());
        } else if ("13052".equals(responseBean.getStatus())) {

            //自动切换为手动接单
            closeAutoPickSwitchBtn();
            ToastUtil.show(responseBean.getMsg());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new MessageEvent<>(10038, autoPickPopOrderBean.getOrderNo()));
                }
            }, 2000);
            // Turns auto-pick off, shows the message and posts 10038 two seconds later, the same
            // delay as 12005.
            return null;

        }
        // Any unlisted status, plus 13050 and 13051, returns the exception for default handling.
        return e;
    }

    /**
     * Reports whether coarse, fine and background location are all granted with location services
     * on. When services are off it shows a settings prompt and returns false.
     */
    boolean checkLocationPermission() {
        // A one-element array so the lambdas passed to requestPermission can write the flag; the
        // method returns whatever it holds when requestPermission returns.
        boolean[] granted = {false};
        boolean hasOpenLocService = LocationUtil.isLocServiceEnable(mContext);
        if (hasOpenLocService) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};
            if (XXPermissions.isGranted(mContext, permissions)) {
                //有权限
                granted[0] = true;
            } else {
                String msg = "需要使用您的位置信息获取装/卸货地点，并计算订单里程和费用金额";
                String kimBg = "需要持续获取位置信息，计算订单里程和费用，并上报给交通运输部；";
                //需要判断背景定位权限
                LocationHelper.INSTANCE.requestPermission(mContext, true, msg, kimBg, () -> {
                    // The first callback marks the permission as refused and the second as
                    // granted.
                    granted[0] = false;
                    return null;
                }, () -> {
                    granted[0] = true;
                    return null;
                });
            }
            return granted[0];

        } else {
            // With location services off the answer is always false, so lijiqiangdan stops; the
            // settings prompt shows instead.
            granted[0] = false;
            new XPopup.Builder(mContext)
                    .asCustom(new DetailTipPopup(mContext, "提示", "因业务需要，请开启手机定位功能，并完成授权", "去设置", new DetailTipPopup.SelectListener() {
                        @Override
                        public void closeOk() {
                        }

                        @Override
                        public void selectOK() {
                            // After returning from the location settings, a fix starts only if
                            // services are now on. This path calls initLocation directly rather
                            // than lijiqiangdan, so the order is picked only if isDelivered is
                            // already 1 when the fix arrives.
                            OpenGpsCallBackFragment.Companion.startActivityCallBack(mContext, 1000001, new IOnStartActivityForResultCallBack() {
                                @Override
                                public void callBack(Intent data) {
                                    if (LocationUtil.isLocServiceEnable(mContext)) {
                                        initLocation();
                                    }
                                }
                            });


                        }
                    })).show();

            return granted[0];

        }
    }

    void detailJieDanTipPopupTip(String tip) {
        List<String> array = new ArrayList<>();
        // Splits the server message on commas, so "a,b" becomes two list rows in the popup; its
        // button opens certification.
        List<String> tips = Arrays.asList(tip.split(","));
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new DetailJieDanTipPopup(mContext, "提示", "请先完善认证信息再来接单,待补充的内容:", tips, "去完善", true, new DetailJieDanTipPopup.SelectListener() {
            @Override
            public void selectOK() {
                ActivityRouter.startActivity(mContext, CertificationActivity.class);
            }


            @Override
            public void closeOk() {
            }
        })).show();
    }

    /**
     * Two-step mode switch: a check request returns auto-accept and unfinished-order info for a
     * confirmation dialog, and only a confirmation sends the switch request.
     */
    void switchDriver(String type) {
        // "0" is sent as the driver id when nobody is logged in.
        String driverId = "0";
        if (UserUtil.getInstance().isLogin()) {
            driverId = UserUtil.getInstance().getUserBean().getUserid();
        }
        String finalDriver = driverId;
        // Check URL path is switchDriverCheck/{driverId}/{type}; with null data no dialog is shown
        // and nothing happens.
        OkUtil.get(HttpConst.switchDriverCheck + "/" + driverId + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
            @Override
            public void onSuccess(ResponseBean<SwitchDriverBean> responseBean) {
                if (responseBean.getData() != null) {
                    SwitchDriverBean bean = responseBean.getData();
                    new XPopup.Builder(mContext)
                            .dismissOnBackPressed(false) .dismissOnTouchOutside(false)
                            .asCustom(new SwitchTipDialog(mContext, bean.getAutoAcceptOrder(), bean.getUnfinishedOrder(), new SwitchTipDialog.SelectListener() {
                                @Override
                                public void selectOK() {
                                    // Switch URL path is switchDriver/{oaid}/{driverId}/{type},
                                    // with the oaid read from SpUtil and the driver id captured
                                    // before the first request.
                                    OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + finalDriver + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<SwitchDriverBean> responseBean) {
                                            if (responseBean.getData() != null) {
                                                // Type "2" switches to the valet driving mode and
                                                // DjMainActivity; any other type switches to tow
                                                // truck mode and MainActivity. Each branch first
                                                // finishes all activities, so the new main page
                                                // starts alone.
                                                if (type.equals("2")) {
                                                    //转成代驾
                                                    AppManager.getAppManager().finishAllActivity();
                                                    AppSwitchUtil.setAppTypeIsDaiJia();
                                                    ActivityRouter.startActivity(mContext, DjMainActivity.class);
                                                    dismiss();
                                                } else {
                                                    //转成拖车
                                                    AppManager.getAppManager().finishAllActivity();
                                                    AppSwitchUtil.setAppTypeIsTuoChe();
                                                    ActivityRouter.startActivity(mContext, MainActivity.class);
                                                    dismiss();

                                                }
                                            }
                                        }

                                        @Override
                                        protected void onError(Exception e) {
                                            super.onError(e);
                                        }
                                    });

                                }

                                @Override
                                public void cancel() {

                                }
                            })).show();

                }
            }
        });

    }

    /**
     * 关闭 自动接单开关
     */
    void closeAutoPickSwitchBtn() {
        // Posts code 10036 with no payload; turning the switch off is left to whichever subscriber
        // handles that code.
        EventBus.getDefault().post(new MessageEvent<>(10036));
    }
}
