/*
 * Lets the user pick a location on a Tencent map and hands it back to the calling activity as a
 * LocationIMBean result. At start it checks the location service and permissions, takes one
 * location fix, and animates the camera to it. When the camera settles, a reverse geocode of the
 * map center fills the list with nearby POIs, and the first one is pre-selected. Typing in the
 * search box fills the same list from keyword suggestions instead. A marker pinned to the screen
 * center marks the chosen point, the canSearch flag decides whether a settled camera starts a new
 * geocode, and the send button returns the selected entry.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.KeyboardLayout;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.MapAdapter;
import com.prirovik.driver.bean.PoiBean;
import com.prirovik.driver.utils.LocationUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.qcloud.tuikit.tuichat.bean.LocationIMBean;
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
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the map's LocationSource, so the map's location layer gets the fixes that
 * onLocationChanged pushes to it.
 */
public class MapSelect extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.mapView)
    MapView mapView;
    TencentMap mMap;//定义Map实例
    /**
     * Pinned to the screen point of the camera target at load time, so it stays at the screen
     * center while the map pans underneath.
     */
    Marker mMapCenterPointerMarker;
    private MapAdapter adapter;
    @BindView(R.id.ll_header)
    RelativeLayout ll_header;
    @BindView(R.id.mainLl)
    KeyboardLayout mainLl;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.listview)
    ListView listview;
    TencentLocationManager locationManager;
    /**
     * Set by the map in activate and cleared in deactivate; onLocationChanged forwards fixes
     * through it only while it is non-null.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    /**
     * Shared by the adapter and both search listeners; they clear and refill it in place, so the
     * adapter must be notified after every change.
     */
    private List<PoiBean> listBeans = new ArrayList<>();
    /**
     * Holds the last successful fix and biases keyword suggestions; it stays null until the first
     * fix arrives.
     */
    LatLng mLastLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mapselect;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // keyboardEnable makes the layout adjust for the soft keyboard; because the status bar is
        // transparent and draws over the header, the header is padded down by the status bar
        // height.
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor("#ffffff").statusBarDarkFont(true).keyboardEnable(true).init();
        ll_header.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        // Must run before the gesture listener is added below, since it assigns mMap.
        initMap();
        isLocationEnable();
        et_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box leaves the current list unchanged; any non-empty text starts a
                // suggestion query on every edit.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                search(s.toString().trim());
            }
        });
        et_location.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps one Enter press from searching twice, and
                // returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    SoftKeyboardUtils.closeInoutDecorView(MapSelect.this);
                    search(et_location.getText().toString().trim());
                }
                return false;
            }
        });
        mMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public boolean onDown(float v, float v1) {
                return false;
            }

            @Override
            public boolean onUp(float v, float v1) {
                return false;
            }

            @Override
            public boolean onSingleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onDoubleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onScroll(float v, float v1) {
                // A drag by the user re-arms reverse geocoding, so the list refreshes for the new
                // center once the camera settles.
                canSearch = true;
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                return false;
            }

            @Override
            public boolean onLongPress(float v, float v1) {
                return false;
            }

            @Override
            public void onMapStable() {

            }
        });
    }

    /**
     * Created lazily by search and reused for later keyword queries.
     */
    TencentSearch tencentSearch;

    private void search(String keyword) {
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(this);
        }
        SuggestionParam suggestionParam = new SuggestionParam();
        suggestionParam.keyword(keyword);
        // The region comes from the saved City preference and falls back to a fixed default when
        // that value is empty.
        suggestionParam.region(TextUtils.isEmpty(SpUtil.getInstance().getStringValue("City")) ? "北京市" : SpUtil.getInstance().getStringValue("City"));
        // This is still null if no fix has arrived yet.
        suggestionParam.location(mLastLocation);
        tencentSearch.suggestion(suggestionParam, searchListener);
    }

    @Override
    protected void initData() {
        adapter = new MapAdapter(this, listBeans);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single selection: every entry is cleared before the tapped one is marked, so the
                // send button finds the tapped entry.
                for (PoiBean bean : listBeans) {
                    bean.setSelect(false);
                }
                listBeans.get(i).setSelect(true);
                adapter.notifyDataSetChanged();
                // The camera move fires onCameraChangeFinished, but getCenter only queries while
                // canSearch is true, so a tap made after a completed geocode recenters the map
                // without replacing the list.
                mMap.setOnCameraChangeListener(cameraChangeListener);//设置地图状态变化的监听器
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(listBeans.get(i).latLng.latitude, listBeans.get(i).latLng.longitude), 18));
            }
        });
    }

    public void isLocationEnable() {
        // With location services on, the permissions are requested; granting starts a fix and
        // denying closes the screen. With services off, a dialog offers the system settings, and
        // onActivityResult runs this check again when the user returns.
        if (LocationUtil.isLocServiceEnable(mContext)) {
            String[] permission = null;
            if (Build.VERSION.SDK_INT >= 29) {
                permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            } else
                permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            requestRuntimePermisssions(permission, new PermissionListener() {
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
            //提示用户开启定位
            new XPopup.Builder(mContext).asConfirm("", "检测到您未开启定位服务，是否前往开启？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // onActivityResult matches this same request code.
                    startActivityForResult(intent, 5643);
                }
            }).show();
        }
    }

    private void initMap() {
        mMap = mapView.getMap();
        // Registering this activity as the LocationSource makes the map call activate, which
        // supplies the listener that onLocationChanged pushes fixes to.
        mMap.setLocationSource(this);
        mMap.setMyLocationEnabled(true);// 设置开启定位图层
        mMap.setBuilding3dEffectEnable(false);//设置进入地图 建筑物不显示3D效果。
        UiSettings settings = mMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setLogoScale(.7f);
        settings.setTiltGesturesEnabled(false);// 设置地图手势倾斜手势不可用
        settings.setRotateGesturesEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);
        myLocationStyle.fillColor(Color.parseColor("#55596ebf"));//定位精度圈的填充颜色
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));//地图的定位的图标
        myLocationStyle.strokeWidth(0);//定位精度圈的边框宽度
        myLocationStyle.strokeColor(Color.parseColor("#55596ebf"));
        mMap.setMyLocationStyle(myLocationStyle);
        // Adding the center marker waits until the map has loaded, because it needs the camera
        // projection to find its screen point.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.cv_location, R.id.fasong})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.cv_location:
                // Re-arms geocoding so the list refreshes when the camera settles on the new fix.
                canSearch = true;
                isLocationEnable();
                break;
            case R.id.fasong:
                LocationIMBean bean = null;
                // Takes the first selected entry; if none is selected, bean stays null and a toast
                // is shown instead of returning a result.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isSelect()) {
                        bean = new LocationIMBean();
                        bean.setAddress(listBeans.get(i).address);
                        bean.setBusinessID("text_location");
                        bean.setTitle(listBeans.get(i).title);
                        bean.setLatitude(listBeans.get(i).latLng.latitude);
                        bean.setLongitude(listBeans.get(i).latLng.longitude);
                        break;
                    }
                }
                if (bean == null) {
                    ToastUtil.show("暂无定位信息");
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the result under the key locationBean.
                intent.putExtra("locationBean", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(this);
        // Asks for a single fix, delivered on the main looper to onLocationChanged; no continuous
        // updates are registered.
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    /*
     * 添加位于屏幕中心的Marker
     */
    private void addMarkerInScreenCenter() {
        // Example: if the camera target maps to screen point (540, 960), the marker is fixed there
        // with its bottom center (anchor 0.5, 1) on that point, so its tip marks the map center
        // while the map pans.
        LatLng locationCenter = mMap.getCameraPosition().target;
        //将地图中心点坐标转换为屏幕坐标
        Point markerPoint = mMap.getProjection().toScreenLocation(locationCenter);
        mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions().
                anchor(0.5f, 1f).
                icon(BitmapDescriptorFactory.fromResource(R.mipmap.img182)));
        //设置 marker 的固定点
        mMapCenterPointerMarker.setFixingPoint(markerPoint.x, markerPoint.y);
        //设置 Marker 是否开启固定点特性
        mMapCenterPointerMarker.setFixingPointEnable(true);
    }

    private void getCenter(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        // Builds a new TencentSearch on each call; the request is sent only while canSearch is
        // true, and listener handles the response.
        TencentSearch tencentSearch = new TencentSearch(this);
        Geo2AddressParam param = new Geo2AddressParam(latLng).getPoi(true);
        if (canSearch) {
            tencentSearch.geo2address(param, listener);
        }
    }

    /**
     * Starts true so the first settled camera geocodes. Drags and the locate button set it again,
     * and every successful response clears it, even one rejected for a missing city.
     */
    boolean canSearch = true;
    HttpResponseListener<Geo2AddressResultObject> listener = new HttpResponseListener<Geo2AddressResultObject>() {
        @Override
        public void onSuccess(int i, Geo2AddressResultObject geo2AddressResultObject) {
            // A null result or an empty city (including the literal string "null") counts as
            // failure, but canSearch is still cleared below.
            if (geo2AddressResultObject == null || geo2AddressResultObject.result == null || TextUtils.isEmpty(geo2AddressResultObject.result.ad_info.city) || geo2AddressResultObject.result.ad_info.city.equals("null")) {
                ToastUtil.show("地址获取失败");
            } else {
                List<Poi> pois = geo2AddressResultObject.result.pois;
                // With zero POIs the existing list is kept as it is.
                if (geo2AddressResultObject.result.poi_count > 0) {
                    listBeans.clear();
                    for (Poi data : pois) {
                        PoiBean bean = new PoiBean();
                        bean.id = data.id;
                        bean.title = data.title;
                        bean.address = data.address;
                        bean.category = data.category;
                        bean.latLng = data.latLng;
                        bean._distance = data._distance;
                        bean.ad_info = geo2AddressResultObject.result.ad_info; // this map SDK's Poi has no ad_info: the area of the picked point
                        bean.setSelect(false);
                        listBeans.add(bean);
                    }
                    // Pre-selects the first POI, so sending works without a tap.
                    if (listBeans.size() > 0)
                        listBeans.get(0).setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
            canSearch = false;
        }

        @Override
        public void onFailure(int i, String s, Throwable throwable) {
            LogUtil.e(s);
            ToastUtil.show(s);
        }
    };

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        //0 表示定位成功
        if (i == 0) {
            // Wraps the fix in an android Location, the type the map's location-layer listener
            // accepts.
            Location location = new Location("TencentLocation");
            location.setAccuracy(tencentLocation.getAccuracy());
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            if (null != mOnLocationChangedListener) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
            // The camera listener is installed only after a fix, so reverse geocoding begins once
            // the camera reaches it; the zoom-18 animation then triggers onCameraChangeFinished.
            mMap.setOnCameraChangeListener(cameraChangeListener);//设置地图状态变化的监听器
            mLastLocation = new LatLng(location.getLatitude(), location.getLongitude());
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLastLocation, 18));
        } else {
            LogUtil.e("定位失败: " + s);
        }

    }

    HttpResponseListener<SuggestionResultObject> searchListener = new HttpResponseListener<SuggestionResultObject>() {
        @Override
        public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
            if (suggestionResultObject == null || suggestionResultObject.data == null) {
                LogUtil.d("未查询到数据");
            } else {
                List<SuggestionResultObject.SuggestionData> data = suggestionResultObject.data;
                if (data.size() > 0) {
                    listBeans.clear();
                    for (SuggestionResultObject.SuggestionData datum : data) {
                        // The list is already cleared, so if every suggestion has the city "null"
                        // and is skipped, the list ends up empty.
                        if ("null".equals(datum.city))
                            continue;
                        PoiBean bean = new PoiBean();
                        bean.id = datum.id;
                        bean.title = datum.title;
                        bean.address = datum.address;
                        bean.latLng = datum.latLng;
                        bean._distance = datum._distance;
                        // Unlike geocode results, no suggestion is pre-selected, so the user must
                        // tap an entry before sending.
                        bean.setSelect(false);
                        listBeans.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onFailure(int i, String s, Throwable throwable) {
            LogUtil.e(s);
            ToastUtil.show(s);
        }
    };


    /*
     * 响应地图状态改变事件的回调类。
     * */
    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        //地图状态改变时触发
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        //地图状态改变完成时触发
        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            // Every settled move, whether from a drag, a list tap or the fix animation, goes
            // through getCenter and its canSearch check.
            getCenter(cameraPosition.target.latitude, cameraPosition.target.longitude);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5643)//返回的code，和上面申请的code一致
        {
            // Runs the check again after the settings screen returns, whatever the result code.
            isLocationEnable();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void deactivate() {
        // From here on, onLocationChanged skips forwarding because the listener is null.
        locationManager = null;
        mOnLocationChangedListener = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each activity lifecycle call is mirrored to the MapView after the super call.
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
}
