/*
 * Shows the driver's current position on a Tencent map with a service-range circle, and can also
 * show nearby orders and drivers. Once GPS and permission are granted, it fetches the
 * D_POSITION_CONFIG configuration, which supplies the range, the refresh frequency and which
 * panels to show. Each accepted fix stores the coordinates, sends the order and driver requests,
 * and redraws the overlays through addMark. A CountDownTimer built from the configuration restarts
 * after every location callback and requests a new single fix when it finishes, which forms a
 * refresh loop that runs until the activity is destroyed. Clicks on the locate button pass through
 * an AOP join point before reaching the real handler.
 */
package com.prirovik.driver.driving;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.gyf.immersionbar.ImmersionBar;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.AroundDriverListBean;
import com.prirovik.driver.driving.bean.NearByOrderCountBean;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.HashMap;
import java.util.Map;

public class DjMyLocationActivity extends BaseActivity implements View.OnClickListener, LocationSource, TencentLocationListener, View.OnTouchListener {
    MapView mapView;
    TencentMap mMap;
    MyLocationStyle myLocationStyle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.fl_mapView)
    FrameLayout fl_mapView;
    TencentLocationManager locationManager;

    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.llDriver)
    LinearLayout llDriver;
    @BindView(R.id.line)
    View line;
    /**
     * Last accepted fix. initLocation resets it to 0 and only onLocationChanged sets it; addMark
     * and the lon,lat parameter of the area requests read it.
     */
    double lat = 0;
    double lon = 0;
    /**
     * Circle radius passed to the map. It keeps its previous value, which starts at 0, whenever no
     * configuration has loaded.
     */
    double radius = 0;
    /**
     * Lets addMark move the camera on the first fix only, so later periodic refreshes leave the
     * user's pan and zoom alone.
     */
    boolean isMoveCamera = true;
    /**
     * Join point shared by all clicks and built lazily. It is volatile so that the double-checked
     * creation in onClick publishes it fully to other threads.
     */
    private volatile AndroidAopJoinPoint onClick$$6e8b39b4aac9f2cda469c14669336487$$AndroidAOPField;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_my_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).init();
        initMap();
    }
    /**
     * Creates the map view in code and adds it to the frame; the lifecycle overrides below forward
     * to it only when mapView is non-null.
     */
    private void initMap() {
        mapView = new MapView(mContext);
        fl_mapView.addView(mapView);
        mMap = mapView.getMap();
        mMap.setBuilding3dEffectEnable(false);
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setLogoScale(0.7f);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
    }

    @Override
    protected void initData() {
        // Starts the flow. The configuration is fetched only after GPS and permission are granted,
        // and that fetch triggers the first location request; the first lambda does nothing.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, false, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> null, () -> {
            valetAppConfigGetByKey("D_POSITION_CONFIG");
            return null;
        });
    }

    // Click handling is routed through an AndroidAOP join point, which then calls the method below
    @OnClick(R.id.ivLocation)
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking builds the join point at most once, and later clicks skip the
            // lock.
            if (onClick$$6e8b39b4aac9f2cda469c14669336487$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$6e8b39b4aac9f2cda469c14669336487$$AndroidAOPField == null) {
                        AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint("com_prirovik_driver_driving_DjMyLocationActivity$Invoke27cc7554a70efa2c2fc8c95f26541b55",
                                DjMyLocationActivity.class, "onClick",
                                "onClick$$6e8b39b4aac9f2cda469c14669336487$$AndroidAOP", false, this);
                        joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        joinPoint.setArgClasses(new Class[]{View.class});
                        joinPoint.setParamNames(new String[]{"view"});
                        joinPoint.setReturnClass(void.class);
                        // This invoker instance is what finally calls the real handler below with
                        // the view argument.
                        joinPoint.setInvokeMethod(new DjMyLocationActivity$Invoke27cc7554a70efa2c2fc8c95f26541b55(), false);
                        onClick$$6e8b39b4aac9f2cda469c14669336487$$AndroidAOPField = joinPoint;
                    }
                }
            }
            // Runs any matched aspects and then the real handler, with the view as the only
            // argument.
            onClick$$6e8b39b4aac9f2cda469c14669336487$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            // Checked throwables from the aspect chain pass through unchanged even though onClick
            // cannot declare them.
            throw rethrow$(throwable);
        }
    }

    @AopKeep(keepName = "onClick$$6e8b39b4aac9f2cda469c14669336487$$AndroidAOP")
    public final void onClick$$6e8b39b4aac9f2cda469c14669336487$$AndroidAOP(View view) {
        if (view.getId() == R.id.ivLocation) {
            if (ClickUtils.isFastClick()) {
                LocationHelper.INSTANCE.requestGpsAndPermission(mContext, false, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> null, () -> {
                    valetAppConfigGetByKey("D_POSITION_CONFIG");
                    return null;
                });
            }
        }
    }

    /**
     * Left empty, because this activity gets its positions from the single-fix requests in
     * initLocation.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }
    private void initLocation() {
        // Clears the old fix so that stale coordinates do not carry over into the new request.
        lat = 0;
        lon = 0;
        locationManager = TencentLocationManager.getInstance(App.mInstance);
        //创建定位请求
        TencentLocationRequest tencentLocationRequest = TencentLocationRequest.create();
        tencentLocationRequest.setRequestLevel(3);
        tencentLocationRequest.setAllowGPS(true);
        // Asks for one fix only and delivers it on the main thread so the callback can update
        // views; the timer loop requests each later fix.
        locationManager.requestSingleFreshLocation(
                tencentLocationRequest, this, Looper.getMainLooper()
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Whatever the outcome, permission is requested again and,
        // once granted, a fix is requested directly without refetching the configuration.
        if (requestCode == 5643) {
            LocationHelper.INSTANCE.requestGpsAndPermission(mContext, false, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> null, () -> {
                initLocation();
                return null;
            });
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A fix counts only with ERROR_OK and a strictly positive latitude and longitude, so 0,0
        // or any negative coordinate is logged as a failure.
        if (i == TencentLocation.ERROR_OK && (tencentLocation.getLatitude() > 0) && (tencentLocation.getLongitude() > 0)) {
            LogUtils.d("onMyLocationChange 定位成功， lat: " + tencentLocation.getLatitude() +
                    " lon: " + tencentLocation.getLongitude());
            // Stops delivery to this listener; every later fix comes from a fresh single request.
            locationManager.removeUpdates(this);
            Location location = new Location("TencentLocation");
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            LoactionSpUtis.save(tencentLocation);
            lat = tencentLocation.getLatitude();
            lon = tencentLocation.getLongitude();
            // The configuration flags decide which panels show and which area requests are sent.
            // The divider appears when at least one panel is visible and is hidden when both are
            // gone.
            if (valetAppConfigGetByKeyBean.getConfigDetail().getRoundDriver()) {
                llDriver.setVisibility(View.VISIBLE);
                aroundDriverList();
            } else {
                llDriver.setVisibility(View.GONE);
            }
            if (valetAppConfigGetByKeyBean.getConfigDetail().getRoundOrder()) {
                llOrder.setVisibility(View.VISIBLE);
                nearByOrderCount();
            } else {
                llOrder.setVisibility(View.GONE);
            }
            if (llDriver.getVisibility() == View.VISIBLE || llOrder.getVisibility() == View.VISIBLE) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
            // addMark clears all overlays, so any order or driver markers drawn by earlier
            // responses are removed at this point.
            addMark();
        } else {
            LogUtils.e("定位失败: " + s);
        }
        // The timer restarts after a success and after a failure alike, so a failed fix is retried
        // after the configured interval.
        if (valetAppConfigGetByKeyBean != null && countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and removing the listener stops the refresh loop from requesting
        // fixes after the activity is gone.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mapView != null) {
            mapView.onRestart();
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    void addMark() {
        LatLng latLng = new LatLng(lat, lon);
        // Removes the previous circle and every marker, including order and driver markers, so
        // each refresh redraws from scratch.
        mMap.clearAllOverlays();
        if (isMoveCamera) {
            // Centres on the fix at zoom level 14, and only once.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
            isMoveCamera = false;
        }
        if (valetAppConfigGetByKeyBean != null) {
            // The range is scaled by 1000 for the circle: a maxRange of 5 gives a radius of 5000.
            // The area requests send the unscaled value.
            radius = valetAppConfigGetByKeyBean.getConfigDetail().getMaxRange() * 1000;
        }
        CircleOptions circle = new CircleOptions()
                .center(latLng)
                .radius(radius)
                .fillColor(Color.parseColor("#10006EFF"))
                .strokeColor(Color.parseColor("#006EFF"))
                .strokeWidth(1)
                .clickable(false)
                .visible(true)
                .zIndex(2);
        mMap.addCircle(circle);

        // The marker icon is rendered from an inflated layout with the title text, a pin image and
        // a dot, while the snippet is hidden.
        View markerView = LayoutInflater.from(mContext).inflate(R.layout.layout_dj_my_location, null, false);
        LinearLayout llInfo = markerView.findViewById(R.id.llInfo);
        TextView tvTitle = markerView.findViewById(R.id.tvTitle);
        TextView tvSnippet = markerView.findViewById(R.id.tvSnippet);
        ImageView ivImage = markerView.findViewById(R.id.ivImage);
        ImageView ivDot = markerView.findViewById(R.id.ivDot);
        tvTitle.setText("我的位置");
        tvSnippet.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);
        ivImage.setImageResource(R.mipmap.ic_dj_map_my1);
        ivDot.setImageResource(R.mipmap.ic_dj_map_my);
        // An anchor of 0.5,1 places the bottom centre of the rendered view on the coordinate.
        MarkerOptions markerOptions = (new MarkerOptions(new LatLng(lat, lon))).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromView(markerView));
        mMap.addMarker(markerOptions);

        // The address text comes from the stored detailAddress preference, not from this fix.
        tvAddress.setText(SpUtil.getInstance().getStringValue("detailAddress"));
    }

    /**
     * Built only after a configuration loads. Until then it is null, which keeps onLocationChanged
     * from starting it.
     */
    CountDownTimer countDownTimer;

    /**
     * Fetches the configuration for the given key. On success it stores the configuration,
     * requests a fix and builds a fresh timer. On an error or null data nothing is rebuilt, and
     * the timer cancelled here stays stopped.
     */
    void valetAppConfigGetByKey(String configKey) {
        // The timer is cancelled first so that a refetch never leaves the old timer firing
        // alongside the new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + configKey, null, new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
            @Override
            public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> movieBeanResponseBean) {
                if (movieBeanResponseBean.getData() != null) {
                    valetAppConfigGetByKeyBean = movieBeanResponseBean.getData();
                    // The fix is requested before the timer is assigned; the null check in
                    // onLocationChanged covers a callback that runs first.
                    initLocation();

                    // The frequency is multiplied by 1000 to get milliseconds: a frequency of 30
                    // gives a 30000 ms countdown. The one-second ticks are ignored and only
                    // onFinish acts.
                    countDownTimer = new CountDownTimer(valetAppConfigGetByKeyBean.getConfigDetail().getFrequency() * 1000, 1000) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            // Each finish requests one new fix, and that fix's callback restarts
                            // this timer, so the two form the refresh loop.
                            initLocation();
                        }
                    };
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Posts the unscaled max range and the fix as lon,lat, so lon 116.4 and lat 39.9 become
     * 116.4,39.9. The response sets the order total and adds one marker per order.
     */
    void nearByOrderCount() {
        Map<String, String> map = new HashMap<>();
        map.put("distance", String.valueOf(valetAppConfigGetByKeyBean.getConfigDetail().getMaxRange()));
        map.put("lola", lon + "," + lat);
        OkUtil.post(HttpConst.nearByOrderCount, map, new JsonCallback<ResponseBean<NearByOrderCountBean>>() {
            @Override
            public void onSuccess(ResponseBean<NearByOrderCountBean> movieBeanResponseBean) {
                tv1.setText(movieBeanResponseBean.getData().getTotal() + "个");
                for (NearByOrderCountBean.ListDTO listDTO : movieBeanResponseBean.getData().getList()) {
                    // Each originLola is split on the comma; the first part is used as latitude
                    // and the second as longitude.
                    mMap.addMarker(new MarkerOptions(new LatLng(Double.valueOf(listDTO.getOriginLola().split(",")[0]), Double.valueOf(listDTO.getOriginLola().split(",")[1])))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dj_map_order)));
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sends the same parameters as nearByOrderCount, then shows the driver total and adds one
     * marker per driver.
     */
    void aroundDriverList() {
        Map<String, String> map = new HashMap<>();
        map.put("distance", String.valueOf(valetAppConfigGetByKeyBean.getConfigDetail().getMaxRange()));
        map.put("lola", lon + "," + lat);
        OkUtil.post(HttpConst.aroundDriverList, map, new JsonCallback<ResponseBean<AroundDriverListBean>>() {
            @Override
            public void onSuccess(ResponseBean<AroundDriverListBean> movieBeanResponseBean) {
                tv2.setText(movieBeanResponseBean.getData().getTotal() + "人");
                for (AroundDriverListBean.DataDTO listDTO : movieBeanResponseBean.getData().getList()) {
                    // Here currentLola is read the other way round: the second part becomes
                    // latitude and the first becomes longitude.
                    mMap.addMarker(new MarkerOptions(new LatLng(Double.valueOf(listDTO.getCurrentLola().split(",")[1]), Double.valueOf(listDTO.getCurrentLola().split(",")[0])))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dj_map_driver)));
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves touch events unconsumed.
        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
