/*
 * Shows one start or end point on a Tencent map, lets the driver open an installed navigation app
 * toward it, and draws the device's own position. initView reads the point from the launch bundle,
 * sets up the map, then checks the location service and permissions. Once permission is granted,
 * initLocation asks for a single fix, and onLocationChanged hands it to the listener the map
 * supplied through activate. initData builds the list of installed navigation apps that the
 * navigate button offers. The activity lifecycle callbacks are forwarded to the MapView.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.LocationUtil;
import com.prirovik.driver.utils.MapUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity implements LocationSource, TencentLocationListener {

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;
    @BindView(R.id.ll_header)
    RelativeLayout ll_header;

    TencentMap mMap;
    TencentLocationManager locationManager;
    /**
     * Set by activate and cleared by deactivate. It is the map's sink for position fixes, so a fix
     * that arrives while it is null is dropped.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;

    String location;
    String address;

    /**
     * Destination coordinates kept as text. They go unchanged into the navigation URIs, and
     * addMarker parses them, so they must hold decimal degrees that Double.parseDouble accepts.
     */
    String lon;
    String lat;

    /**
     * True marks the point as a start and false as an end. It picks the marker title and icon.
     */
    boolean isFrom=false;
    /**
     * Labels of the installed navigation apps, filled in initData. When it is null or empty, the
     * navigate button shows a toast instead of the list.
     */
    String[] mapStrs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState,  Bundle bundle) {
        ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .navigationBarColor("#ffffff")  //底部导航栏颜色
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        // Pads the header by the status bar height, because the transparent status bar lets
        // content draw underneath it.
        ll_header.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        // A missing isFrom key counts as true, and missing strings become empty.
        isFrom=bundle.getBoolean("isFrom",true);
        location=bundle.getString("location","");
        address=bundle.getString("address","");
        lon=bundle.getString("lon","");
        lat=bundle.getString("lat","");
        tv_location.setText(location);
        tv_location_address.setText(address);
        // The map is set up before the location check, so the location source is registered before
        // initLocation can request a fix.
        initMap();
        isLocationEnable();
    }
    @Override
    protected void initData() {

        boolean isBaiduInstalled = MapUtil.isInstallApk(this,"com.baidu.BaiduMap");
        boolean isAmapInstalled = MapUtil.isInstallApk(this,"com.autonavi.minimap");
        boolean isTencentInstalled = MapUtil.isInstallApk(this,"com.tencent.map");

        // The order of the checks below sets the order of the entries in the bottom list.
        List<String> list = new ArrayList<>();
        if (isTencentInstalled) {
            list.add("腾讯地图");
        }
        if (isBaiduInstalled) {
            list.add("百度地图");
        }

        if (isAmapInstalled) {
            list.add("高德地图");
        }

        // These labels must match the strings compared in onSelect exactly, or picking an entry
        // opens nothing.
        mapStrs = list.toArray(new String[list.size()]);

    }
    @OnClick({R.id.iv_location, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location://导航
                if(mapStrs==null||mapStrs.length==0){
                    ToastUtil.show("请下载地图软件");
                    return;
                }
                // isDestroyOnDismiss frees the popup when it closes, so each click builds a fresh
                // list.
                new XPopup.Builder(MapActivity.this)
                        .isDestroyOnDismiss(true)
                        .asBottomList("请选择导航地图", mapStrs, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Each branch builds that app's own URI scheme, with the
                                // destination name URL-encoded and the coordinates written as
                                // lat,lon. This branch also declares coord_type bd09ll for them.
                                if(text.equals("百度地图")){//启动百度地图导航
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse("baidumap://map/direction?destination=name:"
                                            + Uri.encode(location) + "|latlng:"+lat+","+lon+"&coord_type=bd09ll&mode=driving&src=com.prirovik.driver"));
                                    startActivity(intent);
                                }else if(text.equals("高德地图")){
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=车拖车司机端&dlat="+lat+"&dlon="+lon+"&dname="+Uri.encode(location)+"&dev=0&t=0"));
                                    startActivity(intent);

                                }else if(text.equals("腾讯地图")){
                                    Uri mUri = Uri.parse("qqmap://map/routeplan?type=drive&to="+Uri.encode(location)+"&tocoord="+lat+","+lon+"&referer={你的应用名称}");
                                    Intent intent = new Intent();
                                    intent.setData(mUri);
                                    startActivity(intent);
                                }
                            }
                        }).show();


                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
        }
    }


    private void initMap()  {

        mMap = mapView.getMap();
        // Registering this activity as the location source makes the map call activate with the
        // listener that onLocationChanged feeds.
        mMap.setLocationSource(this);//设置定位源
        mMap.setMyLocationEnabled(true);//设置true启动定位图层

        mMap.setBuilding3dEffectEnable(false);
        UiSettings uiSettings = mMap.getUiSettings();
        // The built-in locate button is hidden, so the camera stays where addMarker puts it.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setLogoScale(0.7f);//logo缩放
        uiSettings.setTiltGesturesEnabled(false);//禁止3D手势
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转手势


        //定位蓝点样式设置
        MyLocationStyle locationStyle=new MyLocationStyle();
        locationStyle.myLocationType(2);
        locationStyle.fillColor(Color.parseColor("#55596ebf"));
        locationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        locationStyle.strokeWidth(0);
        locationStyle.strokeColor(Color.parseColor("#55596ebf"));
        mMap.setMyLocationStyle(locationStyle);//设置蓝点样式


        // The marker and camera move wait until the map has loaded, whenever the location fix
        // arrives.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                addMarker();
            }
        });

    }
    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(App.mInstance);
        // Asks for one fix only, delivered on the main looper, so onLocationChanged runs on the UI
        // thread and later movement is not tracked.
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    private void addMarker() {

        // Precondition: lat and lon hold numeric text. The empty-string defaults from the bundle
        // would make parseDouble throw NumberFormatException here.
        LatLng latLng=new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

        mMap.addMarker(new MarkerOptions(latLng)
                .title(isFrom?"起点":"终点")
                .snippet(location)
                .icon(BitmapDescriptorFactory.fromResource(isFrom? R.mipmap.ic_qidian:R.mipmap.ic_zhongdian)));

        // Centers closely on the destination at zoom 18. For example, lat "31.2" and lon "121.5"
        // center the camera on (31.2, 121.5).
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)), 18));

    }

    /**
     * 定位结果回调
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Only ERROR_OK results are forwarded to the map. Any other code just logs the reason text
        // s.
        if (i == TencentLocation.ERROR_OK) {
            LogUtil.d("onMyLocationChange 定位成功， lat: " + tencentLocation.getLatitude() + " lon: " + tencentLocation.getLongitude());
            // Copies the Tencent fix into a platform Location, because that is the type the map's
            // listener takes. Accuracy is carried over along with the coordinates.
            Location location = new Location("TencentLocation");
            location.setAccuracy(tencentLocation.getAccuracy());// 设置精度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
        } else {
            LogUtil.e("定位失败: " + s);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Clearing the listener stops any later fix from reaching the map.
        locationManager = null;
        mOnLocationChangedListener = null;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//定位服务页面结果回调
        super.onActivityResult(requestCode, resultCode, data);
        // 5643 pairs with the startActivityForResult call in isLocationEnable. On return from the
        // settings screen the check runs again, whatever the result code.
        if (requestCode == 5643) {
            isLocationEnable();
        }
    }

    /**
     * Called from initView and after returning from the settings screen. If the service is on,
     * permissions are requested: granting starts the single fix and denying closes the activity.
     * If it is off, a confirm dialog offers the settings screen, and dismissing it leaves the map
     * open without a fix.
     */
    public void isLocationEnable() {
        boolean isGpsEnable=LocationUtil.isLocServiceEnable(mContext);
        if(isGpsEnable){
            //检查权限 定位
            String[] permisssions = null;
            // Both branches request the same coarse and fine location pair.
            if (Build.VERSION.SDK_INT >= 29) {
                permisssions = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            } else {
                permisssions= new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            }
            requestRuntimePermisssions(permisssions, new PermissionListener() {
                @Override
                public void onGranted() {
                    initLocation();
                }
                @Override
                public void onDenied(List<String> deniedPermissions) {
                    finish();
                }
            });

        }else{
            new XPopup.Builder(mContext).asConfirm("", "检测到您未开启定位服务，是否前往开启？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent_location = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent_location, 5643);
                }
            }).show();
        }
    }
    @Override
    protected void onStart() {
        // The MapView must receive each activity lifecycle event. This override and the ones below
        // forward them one to one, after calling super.
        super.onStart();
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
