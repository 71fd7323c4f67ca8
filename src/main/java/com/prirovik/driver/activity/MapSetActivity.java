/*
 * Lets the user pick a place on a map and a search radius, then returns both to the caller. A
 * marker pinned to the screen centre, the camera listener and a reverse-geocoding listener work
 * together: when the camera stops, its centre goes to getCenter, whose listener fills locationBean
 * and the three text views. A single location fix moves the camera to the device, but it only
 * starts once location services and permissions check out. A picker opened with request code 1 can
 * replace the place instead. The flags isLocationResult, hasLocationBean1 and hasLocationBean2
 * each suppress one geocode or one camera move, so a place that is already known is not
 * overwritten.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.LocationBean;
import com.prirovik.driver.utils.LocationUtil;
import com.dalriza.common.widget.MSeekBar;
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
 * Acting as the map's LocationSource lets the activity feed its own location fixes into the map's
 * my-location dot, through the listener the map hands to activate.
 */
public class MapSetActivity extends BaseActivity implements LocationSource, TencentLocationListener {

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_location_detail)
    TextView tv_location_detail;
    @BindView(R.id.progress)
    MSeekBar seekBar;
    @BindView(R.id.juli)
    TextView juli;


    TencentMap mMap;
    Marker mMapCenterPointerMarker;
    /**
     * Holds the place currently shown and later returned. It is replaced as a whole by the
     * passed-in bean or a picker result, and changed field by field by getCenter and the geocode
     * listener.
     */
    LocationBean locationBean = new LocationBean();
    TencentLocationManager locationManager;
    /**
     * Set by activate and cleared by deactivate, so it is null whenever the map has not activated
     * this source; onLocationChanged checks for that.
     */
    OnLocationChangedListener mOnLocationChangedListener;

    /**
     * Set just before the camera moves to a place chosen in the picker, so the next
     * onCameraChangeFinished skips the reverse geocoding that would replace the chosen title; that
     * callback clears it again.
     */
    boolean isLocationResult = false;
    boolean hasLocationBean1 = false;//传入了位置时跳过首次相机移动后的地址解析
    boolean hasLocationBean2 = false;//传入了位置时跳过首次定位结果的相机移动

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mapset;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        initMap();
        isLocationEnable();
        // Null when the caller passes no place; the camera is then left to the device location
        // fix.
        LocationBean goods = (LocationBean) extras.getSerializable("locationBean");

        // maxAmount and default_unit are declared at the end of the class, but field initializers
        // run before initView, so here they already hold 100 and 5.
        seekBar.setMax(maxAmount);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic setProgress calls as well as drags, so the km label
                // follows every snap below.
                juli.setText(progress + "km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the value snaps to a multiple of default_unit, rounding up only when
                // the remainder exceeds default_unit / 2 (integer 2) and the rounded value stays
                // within maxAmount: 13 becomes 15, 12 becomes 10, 98 becomes 100. A release at 0
                // is raised to 1.
                int progress = seekBar.getProgress();
                if (progress == 0) {
                    seekBar.setProgress(1);
                } else {
                    if (progress % default_unit > 0 && progress != maxAmount) {
                        int p = progress % default_unit > (default_unit / 2) ? ((progress / default_unit + 1) * default_unit) <= maxAmount ? (progress / default_unit + 1) * default_unit : (progress / default_unit) * default_unit : (progress / default_unit) * default_unit;
                        seekBar.setProgress(p);
                    }
                }
            }
        });
        // The caller's previous radius arrives as a string. A non-numeric value is only logged and
        // leaves the progress unchanged, while an empty or missing one defaults to 30 km.
        String distance = extras.getString("distance");
        if (!TextUtils.isEmpty(distance)) {
            try {
                seekBar.setProgress(Integer.parseInt(distance));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            seekBar.setProgress(30);
        }
        // A passed-in place is shown at once and both skip flags are set, so neither the first
        // camera-finish geocode nor the first location fix undoes it.
        if (goods != null) {
            locationBean = goods;
            hasLocationBean1 = true;
            hasLocationBean2 = true;
            tv_city.setText(goods.getCity().trim());
            tv_location_name.setText(TextUtils.isEmpty(locationBean.getTitle()) ? locationBean.getProvince() : locationBean.getTitle());
            tv_location_detail.setText(locationBean.getSnippet());
            // The camera listener is attached only here or when a location fix moves the camera;
            // until then, camera movements trigger no geocoding.
            mMap.setOnCameraChangeListener(cameraChangeListener);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLat(), locationBean.getLon()), 18));
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_city, R.id.tv_location, R.id.tv_cancel, R.id.cv_location, R.id.tv_ok, R.id.quxiao})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both pickers receive the current place and use request code 1, which
            // onActivityResult handles; they differ only in selectCity and flag.
            case R.id.ll_city:
                Bundle bundle = new Bundle();
                bundle.putSerializable("locationBean", locationBean);
                bundle.putBoolean("selectCity", true);
                bundle.putInt("flag", 3);
                ActivityRouter.startActivityForResult(((Activity) mContext), LocationActivity.class, 1, bundle);
                break;
            case R.id.tv_location:
                bundle = new Bundle();
                bundle.putSerializable("locationBean", locationBean);
                bundle.putBoolean("selectCity", false);
                bundle.putInt("flag", 2);
                ActivityRouter.startActivityForResult(((Activity) mContext), LocationActivity.class, 1, bundle);
                break;
            case R.id.tv_cancel:
            case R.id.quxiao:
                finish();
                break;
            case R.id.cv_location:
                // Re-runs the service and permission check, which ends in a fresh single fix that
                // recentres the map on the device.
                isLocationEnable();
                break;
            case R.id.tv_ok:
                // The place and radius are returned only once a title exists; otherwise the
                // activity finishes without setResult, so the caller gets RESULT_CANCELED.
                if (!TextUtils.isEmpty(locationBean.getTitle())) {
                    Intent intent = new Intent();
                    intent.putExtra("locationBean", locationBean);
                    intent.putExtra("distance", String.valueOf(seekBar.getProgress()));
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
        }
    }

    private void initMap() {
        mMap = mapView.getMap();
        // Registering this activity as the location source makes the map call activate with the
        // listener that draws the location dot.
        mMap.setLocationSource(this);// 设置定位监听
        mMap.setMyLocationEnabled(true);
        mMap.setBuilding3dEffectEnable(false);
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setLogoScale(0.7f);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);//地图是否支持旋转手势

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);
        myLocationStyle.fillColor(Color.parseColor("#55596ebf"));
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.strokeColor(Color.parseColor("#55596ebf"));
        mMap.setMyLocationStyle(myLocationStyle);

        // The centre marker needs the map's projection, so it is added only after the map has
        // loaded; the loading bar is hidden at the same point.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
                dismissLoading();
            }
        });
    }

    private void initLocation() {
        // The single fresh fix is delivered on the main looper, so onLocationChanged runs on the
        // UI thread and may update views and the camera directly.
        locationManager = TencentLocationManager.getInstance(App.mInstance);
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    /**
     * 在地图中心添加一个点的maker
     */
    private void addMarkerInScreenCenter() {
        // The marker is pinned to the screen point of the camera target, so it stays put while the
        // map pans beneath it. Its bottom-centre anchor marks the coordinate that
        // onCameraChangeFinished later geocodes.
        LatLng latLng = mMap.getCameraPosition().target;
        Point screenPosition = mMap.getProjection().toScreenLocation(latLng);
        mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1.0f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_center)));
        mMapCenterPointerMarker.setFixingPoint(screenPosition.x, screenPosition.y);
        mMapCenterPointerMarker.setFixingPointEnable(true);
    }

    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            // Geocoding runs only when neither flag is set. Otherwise both flags are cleared, so
            // one skipped move uses up whichever flag was set, and the next user pan is resolved
            // again.
            if (!isLocationResult && !hasLocationBean1) {
                getCenter(cameraPosition.target.latitude, cameraPosition.target.longitude);
                showLoading();
            } else {
                isLocationResult = false;
                hasLocationBean1 = false;
            }
        }
    };

    private void getCenter(double lat, double lon) {
        // The coordinates are stored before the lookup finishes, so while it runs, or if it fails,
        // locationBean pairs the new position with the previous title and snippet.
        locationBean.setLat(lat);
        locationBean.setLon(lon);
        LatLng latLng = new LatLng(lat, lon);
        TencentSearch tencentSearch = new TencentSearch(this);
        Geo2AddressParam param = new Geo2AddressParam(latLng).getPoi(true);
        tencentSearch.geo2address(param, listener);
    }

    HttpResponseListener<Geo2AddressResultObject> listener = new HttpResponseListener<Geo2AddressResultObject>() {
        @Override
        public void onSuccess(int statusCode, Geo2AddressResultObject object) {
            // A result is used only when it has a city that is neither empty nor the literal text
            // null. Anything else shows a toast and keeps the previous text.
            if (object != null && object.result != null && !TextUtils.isEmpty(object.result.ad_info.city) && !object.result.ad_info.city.equals("null")) {
                locationBean.setCity(object.result.ad_info.city);
                locationBean.setProvince(object.result.ad_info.province);
                locationBean.setDistrict(object.result.ad_info.district);
                tv_city.setText(locationBean.getCity().trim());
                if (object.result.poi_count > 0) {
                    // Picks the POI with the smallest _distance from the centre: for distances 40,
                    // 12 and 25, index ends at 1. temp starts at Integer.MAX_VALUE, so any
                    // ordinary first distance replaces it.
                    int index = 0;
                    float temp = Integer.MAX_VALUE;
                    List<Poi> pois = object.result.pois;
                    for (int i = 0; i < pois.size(); i++) {
                        if (pois.get(i)._distance < temp) {
                            temp = pois.get(i)._distance;
                            index = i;
                        }
                    }
                    locationBean.setTitle(pois.get(index).title);
                    locationBean.setSnippet(pois.get(index).address);
                } else {
                    // Without POIs, the title falls back to the second landmark reference or a
                    // fixed label, and the snippet joins city, district and street number with no
                    // separator.
                    locationBean.setTitle(object.result.address_reference.landmark_l2 == null ? "当前位置" : object.result.address_reference.landmark_l2.title);
                    locationBean.setSnippet(object.result.address_component.city + object.result.address_component.district + object.result.address_component.street_number);
                }
                tv_location_name.setText(locationBean.getTitle());
                tv_location_detail.setText(locationBean.getSnippet());
                dismissLoading();
            } else {
                ToastUtil.show("地址获取失败");
                dismissLoading();
            }
        }

        @Override
        public void onFailure(int i, String s, Throwable throwable) {
            // On failure the SDK's message is both logged and shown, and the loading bar is hidden
            // so the screen does not stay busy.
            LogUtil.e(s);
            ToastUtil.show(s);
            dismissLoading();
        }
    };

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void dismissLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A good fix first goes to the map's location dot. It then moves the camera, unless a
        // passed-in place has to stay on screen.
        if (error == TencentLocation.ERROR_OK) {
            Location androidLocation = new Location("TencentLocation");
            androidLocation.setAccuracy(location.getAccuracy());
            androidLocation.setLatitude(location.getLatitude());
            androidLocation.setLongitude(location.getLongitude());
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(androidLocation);
            }
            if (hasLocationBean2) {
                hasLocationBean2 = false;
            } else {
                LatLng latLng = new LatLng(androidLocation.getLatitude(), androidLocation.getLongitude());
                // The camera listener is attached before animating, so the end of the animation
                // geocodes the device position into locationBean.
                mMap.setOnCameraChangeListener(cameraChangeListener);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            }

        } else {
            // A failed fix only hides the loading bar; the camera and the shown place stay as they
            // were.
            LogUtil.e("定位失败: " + reason);
            dismissLoading();
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code 1 and RESULT_OK are applied. A picked place with
        // the same title as the current one changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LocationBean locationBean = (LocationBean) data.getSerializableExtra("locationBean");
            if (this.locationBean.getTitle() != null && this.locationBean.getTitle().equals(locationBean.getTitle())) {
                return;
            }
            // The flag is set before moveCamera so the camera-finish callback that follows skips
            // geocoding and keeps the picker's title and snippet.
            isLocationResult = true;
            this.locationBean = locationBean;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLat(), this.locationBean.getLon()), 18);
            mMap.moveCamera(cameraUpdate);
            tv_city.setText(this.locationBean.getCity().trim());
            tv_location_name.setText(this.locationBean.getTitle());
            tv_location_detail.setText(this.locationBean.getSnippet());
        } else if (requestCode == 5643) {
            isLocationEnable();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // After this, fixes still reach onLocationChanged but are no longer forwarded to the map's
        // location dot.
        locationManager = null;
        mOnLocationChangedListener = null;
    }

    /**
     * With services on, both location permissions are requested; a grant starts one fix, and a
     * denial closes the activity. With services off, a confirm dialog offers the system location
     * settings.
     */
    public void isLocationEnable() {
        boolean enable = LocationUtil.isLocServiceEnable(mContext);
        if (enable) {
            final String[] PERMISSION_LOCATIONS;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PERMISSION_LOCATIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            } else {
                PERMISSION_LOCATIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            }
            requestRuntimePermisssions(PERMISSION_LOCATIONS, new PermissionListener() {
                @Override
                public void onGranted() {
                    initLocation();
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    finish();
                }
            });
        } else {
            new XPopup.Builder(mContext)
                    .asConfirm("", "检测到您未开启定位服务，是否前往开启？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 5643);
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback is forwarded to the MapView, which depends on these calls to
        // start, pause and release its rendering.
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
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    /**
     * Upper bound of the radius bar in km, and also the cap used when snapping in
     * onStopTrackingTouch.
     */
    int maxAmount = 100;//最大值
    /**
     * Snap step in km applied when the bar is released.
     */
    int default_unit = 5;//设置默认的增减幅度
}
