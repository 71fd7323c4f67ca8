/*
 * Lets the user pick a point on a Tencent map and a reminder distance on a slider, then returns
 * both to the caller. initView reads the slider range for the given type from the passed config
 * and restores any passed LocationBean. The map's loaded callback pins a marker at screen centre,
 * and each finished camera move reverse-geocodes the centre into locationBean through the shared
 * listener. A single location fix, started after the GPS and permission check, feeds the blue dot
 * and recentres the camera unless a passed location should stay in view. Picks from
 * LocationActivity replace locationBean whole, and tv_ok sends locationBean and the chosen
 * distance back with RESULT_OK.
 */
package com.prirovik.driver.driving;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.MSeekBar;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.LocationActivity;
import com.prirovik.driver.bean.LocationBean;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.List;

/**
 * Serves as the map's LocationSource and receives fixes as a TencentLocationListener, forwarding
 * them to the blue-dot listener that the map hands over in activate.
 */
public class DjMapSetActivity extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.mapView)
    MapView mapView;
    TencentMap mMap;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_location_detail)
    TextView tv_location_detail;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress)
    MSeekBar seekBar;
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.tvRemindRangeLower)
    TextView tvRemindRangeLower;
    @BindView(R.id.tvRemindRangeUpper)
    TextView tvRemindRangeUpper;
    Marker mMapCenterPointerMarker;
    TencentLocationManager locationManager;
    /**
     * Set by activate and cleared by deactivate, so it is null-checked before each forward.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    /**
     * The single location being edited; reverse-geocode results write into it field by field,
     * while a passed bean or a LocationActivity result replaces it whole.
     */
    LocationBean locationBean = new LocationBean();
    /**
     * Raised after a LocationActivity result moves the camera, so the next finished camera move
     * skips reverse geocoding and keeps the returned title; that move clears it.
     */
    boolean isLocationResult = false;
    /**
     * Raised when a location is passed in, so the camera move to it does not overwrite its title
     * with a geocode; cleared on the first finished camera move.
     */
    boolean hasLocationBean1 = false;
    /**
     * Also raised for a passed location; makes the first location fix leave the camera on the
     * passed point instead of recentring on the device.
     */
    boolean hasLocationBean2 = false;
    /**
     * Slider bounds in km; these defaults stay when type matches none of the switch cases.
     * myMaxAmount becomes the slider's max, the span above minAmount.
     */
    int maxAmount = 100;
    private int myMaxAmount = 0;
    int minAmount = 1;
    int default_unit = 5;
    /**
     * Chooses which pair of range limits initView reads from valetAppConfigGetByKeyBean.
     */
    String type = "";
    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_mapset;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // initMap must run first, because the listener registration and camera move further down
        // use mMap.
        initMap();
        // Only the grant callback inside isLocationEnable starts the location request.
        isLocationEnable();
        LocationBean locationBean = (LocationBean) bundle.getSerializable("locationBean");
        valetAppConfigGetByKeyBean = (ValetAppConfigGetByKeyBean) bundle.getSerializable("valetAppConfigGetByKeyBean");
        type = bundle.getString("type", "");
        // For "valet", "pickup" and "pure" the lower and upper limits come from the config's
        // matching pair, so the config bean must be in the bundle for those types. Any other type
        // keeps 1 and 100.
        switch (type) {
            case "valet":
                maxAmount = valetAppConfigGetByKeyBean.getConfigDetail().getValetRemindRangeUpper();
                minAmount = valetAppConfigGetByKeyBean.getConfigDetail().getValetRemindRangeLower();
                break;
            case "pickup":
                maxAmount = valetAppConfigGetByKeyBean.getConfigDetail().getPickupRemindRangeUpper();
                minAmount = valetAppConfigGetByKeyBean.getConfigDetail().getPickupRemindRangeLower();
                break;
            case "pure":
                maxAmount = valetAppConfigGetByKeyBean.getConfigDetail().getPureValetRemindRangeUpper();
                minAmount = valetAppConfigGetByKeyBean.getConfigDetail().getPureValetRemindRangeLower();
                break;
        }
        // The slider counts from zero, so its max is the span: lower 3 and upper 20 give 0..17,
        // and progress 0 shows 3km. When both limits are equal the span is zero, so the lower
        // bound drops to 0 and the slider covers 0..max, e.g. 5 and 5 give 0..5.
        myMaxAmount = maxAmount - minAmount;
        if(myMaxAmount==0){
           minAmount = 0;
           myMaxAmount = maxAmount;
        }
        tvRemindRangeLower.setText(minAmount + "km");
        tvRemindRangeUpper.setText(maxAmount + "km");
        seekBar.setMax(myMaxAmount);
        // progress and minAmount add as ints before "km" is appended, so progress 4 with minimum 3
        // reads 7km.
        juli.setText(seekBar.getProgress() + minAmount + "km");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                juli.setText(progress + minAmount + "km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        String distance = bundle.getString("distance");
        // The MSeekBar gets the same minimum that the labels add to its progress.
        seekBar.setOffset(minAmount);
        // A passed distance is clamped into minAmount..maxAmount and stored as progress relative
        // to the minimum: "25" with 3..20 becomes progress 17. Non-numeric text is caught and
        // leaves the progress unchanged.
        if (!TextUtils.isEmpty(distance)) {
            try {
                int miles = Integer.parseInt(distance);
                if (miles < minAmount) {
                    miles = minAmount;
                } else if (miles > maxAmount) {
                    miles = maxAmount;
                }
                seekBar.setProgress((miles - minAmount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a passed distance the slider starts at progress 30, shown as 30 plus the
            // minimum; a SeekBar caps progress above its max.
            seekBar.setProgress(30);
        }
        // A passed location fills the labels and moves the camera to it at zoom 18. Both flags are
        // raised so neither the resulting camera change nor the first location fix overwrites it.
        // Without one, the camera listener is registered later in onLocationChanged.
        if (locationBean != null) {
            this.locationBean = locationBean;
            hasLocationBean1 = true;
            hasLocationBean2 = true;
            tv_city.setText(locationBean.getCity().trim());
            // Falls back to the province when the passed bean has no title.
            tv_location_name.setText(TextUtils.isEmpty(this.locationBean.getTitle()) ? this.locationBean.getProvince() : this.locationBean.getTitle());
            tv_location_detail.setText(this.locationBean.getSnippet());
            mMap.setOnCameraChangeListener(cameraChangeListener);
            try {
                // Exceptions from the camera move are swallowed, so a failure leaves the map where
                // it was.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.locationBean.getLat(), this.locationBean.getLon()), 18));
            } catch (Exception e) {
            }
        }
    }

    @OnClick({R.id.ll_city, R.id.tv_location, R.id.tv_cancel, R.id.tv_ok, R.id.cv_location, R.id.quxiao})
    public void onClick(View view) {
        // ll_city and tv_location both open LocationActivity with request code 1 and the current
        // bean, differing only in the selectCity and flag extras. Results come back through
        // onActivityResult.
        switch (view.getId()) {
            case R.id.ll_city:
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("locationBean", locationBean);
                bundle1.putBoolean("selectCity", true);
                bundle1.putInt("flag", 3);
                ActivityRouter.startActivityForResult((Activity) mContext, LocationActivity.class, 1, bundle1);
                break;
            case R.id.tv_location:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("locationBean", locationBean);
                bundle2.putBoolean("selectCity", false);
                bundle2.putInt("flag", 2);
                ActivityRouter.startActivityForResult((Activity) mContext, LocationActivity.class, 1, bundle2);
                break;
            case R.id.quxiao:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.cv_location:
                isLocationEnable();
                break;
            case R.id.tv_ok:
                // The result is set only when the location has a title, so confirming before any
                // geocode or pick finishes without returning data. The distance sent back is
                // progress plus the minimum, matching the label.
                if (!TextUtils.isEmpty(locationBean.getTitle())) {
                    Intent intent = new Intent();
                    intent.putExtra("locationBean", locationBean);
                    intent.putExtra("distance", String.valueOf(seekBar.getProgress()+minAmount));
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
        }
    }

    private void initMap() {
        mMap = mapView.getMap();

        // Registering this as the location source makes the map call activate with the listener
        // that onLocationChanged feeds.
        mMap.setLocationSource(this); // 设置地图的定位监听
        mMap.setMyLocationEnabled(true); // 设置为true表示启动显示定位蓝点

        //关闭3D效果
        mMap.setBuilding3dEffectEnable(false);
        //UI控件
        UiSettings mapSettings = mMap.getUiSettings(); // 实例化地图的UiSettings类对象
        mapSettings.setMyLocationButtonEnabled(false); // 隐藏，默认不显示
        mapSettings.setLogoScale(0.7f);
        mapSettings.setTiltGesturesEnabled(false); // 禁止倾斜手势
        mapSettings.setRotateGesturesEnabled(false); // 禁止旋转手势

        //自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);

        myLocationStyle
                .fillColor(Color.parseColor("#55596ebf"))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point))
                .strokeWidth(0) // 设置定位蓝点精度圆圈的边框宽度的方法
                .strokeColor(Color.parseColor("#55596ebf"));

        mMap.setMyLocationStyle(myLocationStyle);

        // The centre marker is added only after the map has loaded, because
        // addMarkerInScreenCenter converts the camera target to screen coordinates.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

                //渲染完成后屏幕正中心添加一个Marker
                addMarkerInScreenCenter();

                dismissLoading();
            }
        });
    }

    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(App.mInstance);
        // Requests one fix delivered on the main looper, so onLocationChanged can touch views and
        // the map directly; each run of the grant callback requests a new one.
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    //添加一个marker 并且固定在屏幕中间
    private void addMarkerInScreenCenter() {
        // The marker is anchored at its bottom centre and fixed to the screen point of the current
        // camera target, so it stays over the map centre while the map pans beneath it.
        LatLng latLng = mMap.getCameraPosition().target;
        Point screenPosition = mMap.getProjection().toScreenLocation(latLng);
        mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions().
                anchor(0.5f, 1.0f).icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_center)));
        //设置Marker在屏幕上,不跟随地图移动
        mMapCenterPointerMarker.setFixingPoint(screenPosition.x, screenPosition.y);
        mMapCenterPointerMarker.setFixingPointEnable(true);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void dismissLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shared callback for every reverse geocode started by getCenter; fills city, province and
     * district, then a title and snippet, and updates the labels.
     */
    HttpResponseListener<Geo2AddressResultObject> listener = new HttpResponseListener<Geo2AddressResultObject>() {
        @Override
        public void onSuccess(int arg0, Geo2AddressResultObject obj) {
            // The result is accepted only with a non-empty city that is not the literal text
            // "null"; otherwise only a toast is shown.
            if (obj != null && obj.result != null && !TextUtils.isEmpty(obj.result.ad_info.city) && !obj.result.ad_info.city.equals("null")) {
                locationBean.setCity(obj.result.ad_info.city);
                locationBean.setProvince(obj.result.ad_info.province);
                locationBean.setDistrict(obj.result.ad_info.district);
                tv_city.setText(locationBean.getCity().trim());
                // With POIs, the one with the smallest _distance wins; the search starts from
                // Integer.MAX_VALUE so the first POI always replaces it, and ties keep the earlier
                // one. Distances 40, 12, 12 pick index 1.
                if (obj.result.poi_count > 0) {
                    List<Poi> list = obj.result.pois;
                    int i = 0;
                    float distance = Integer.MAX_VALUE;
                    for (int k = 0; k < list.size(); k++) {
                        if (list.get(k)._distance < distance) {
                            distance = list.get(k)._distance;
                            i = k;
                        }
                    }
                    locationBean.setTitle(list.get(i).title);
                    locationBean.setSnippet(list.get(i).address);
                } else {
                    // Without POIs the title is the second-level landmark's title, or a fixed
                    // default text when that landmark is absent, and the snippet joins city,
                    // district and street number.
                    locationBean.setTitle(obj.result.address_reference.landmark_l2 == null ? "当前位置" : obj.result.address_reference.landmark_l2.title);
                    locationBean.setSnippet(obj.result.address_component.city + obj.result.address_component.district + obj.result.address_component.street_number);
                }
                tv_location_name.setText(locationBean.getTitle());
                tv_location_detail.setText(locationBean.getSnippet());
                dismissLoading();
            } else {
                ToastUtil.show("地址获取失败");
            }
        }

        @Override
        public void onFailure(int arg0, String arg1, Throwable arg2) {
            LogUtils.e(arg1);
            ToastUtil.show(arg1);
            dismissLoading();

        }
    };

    /**
     * The coordinates go into locationBean before the request, so the bean holds the new point
     * even if the geocode fails; getPoi(true) asks for the nearby POIs the listener picks from.
     */
    private void getCenter(double lat, double lon) {
        locationBean.setLat(lat);
        locationBean.setLon(lon);
        LatLng latLng = new LatLng(lat, lon);
        TencentSearch tencentSearch = new TencentSearch(this);
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(latLng);
        geo2AddressParam.getPoi(true);
        tencentSearch.geo2address(geo2AddressParam, listener);
    }


    //地图中心点改变监听
    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            // A finished camera move normally geocodes the centre. When either flag is set, the
            // move came from a passed or returned location, so the geocode is skipped and both
            // flags are cleared, letting later drags geocode again.
            if (!isLocationResult && !hasLocationBean1) {
                //得到中心点坐标
                LatLng centerLatLng = cameraPosition.target;
                getCenter(centerLatLng.latitude, centerLatLng.longitude);
                showLoading();
            } else {
                isLocationResult = false;
                hasLocationBean1 = false;
            }
        }
    };


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            // Each successful fix is saved through LoactionSpUtis and copied into an android
            // Location for the map's blue dot.
            LoactionSpUtis.save(tencentLocation);
            Location gpsLocation = new Location("TencentLocation");
            gpsLocation.setAccuracy(tencentLocation.getAccuracy());
            gpsLocation.setLatitude(tencentLocation.getLatitude());
            gpsLocation.setLongitude(tencentLocation.getLongitude());
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(gpsLocation);
            }
            // The first fix after a passed location only updates the dot. Otherwise the camera
            // listener is registered and the camera animates to the fix at zoom 18, and that
            // finished move geocodes the new centre.
            if (hasLocationBean2) {
                hasLocationBean2 = false;
            } else {
                LatLng mLastLocation = new LatLng(gpsLocation.getLatitude(), gpsLocation.getLongitude());
                //以动画方式更新地图状态，并设置动画监听

                mMap.setOnCameraChangeListener(cameraChangeListener);

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLastLocation, 18), new TencentMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        LogUtils.e("onFinish");
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.e("onCancel");
                        // If the animation is cancelled, the camera jumps to the fix so the map
                        // still ends on the device position.
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLastLocation, 18));

                    }
                });
            }
        } else {
            LogUtils.e("定位失败: " + reason);
            dismissLoading();
        }

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    //位置选择界面返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LocationBean locationBean = (LocationBean) data.getSerializableExtra("locationBean");
            // A returned location with the same title as the current one is ignored. Otherwise
            // isLocationResult is raised before the camera move, so the geocode that move would
            // trigger does not replace the chosen title and snippet.
            if (this.locationBean.getTitle() == null || !this.locationBean.getTitle().equals(locationBean.getTitle())) {
                isLocationResult = true;
                this.locationBean = locationBean;
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(this.locationBean.getLat(), this.locationBean.getLon()), 18);
                mMap.moveCamera(cameraUpdate);
                tv_city.setText(this.locationBean.getCity().trim());
                tv_location_name.setText(this.locationBean.getTitle());
                tv_location_detail.setText(this.locationBean.getSnippet());
            }
        } else if (requestCode == 5643) {
            isLocationEnable();
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Drops the map's listener, so a fix arriving afterwards skips the forward in
        // onLocationChanged.
        locationManager = null;
        mOnLocationChangedListener = null;
    }

    public void isLocationEnable() {
        // Only the second callback does work: it starts a location request through initLocation.
        // Both lambdas return null to fit the helper's callback type.
        LocationHelper.INSTANCE.requestGpsAndPermission(
                mContext, true,
                "1.申请定位权限以便提供订单服务",
                "1.申请定位权限以便提供订单服务",
                () -> null, () -> {
                    initLocation();
                    return null;
                });
    }

    @Override
    protected void onStart() {
        // Each lifecycle method forwards to mapView so the map follows the activity's lifecycle;
        // the null checks cover a mapView that is not bound.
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
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mapView != null) {
            mapView.onRestart();
        }
    }
}
